/*
 * Forwards each accepted value, cast to Boolean, to SignUpFragment.onBooleanResult for the
 * fragment given at construction; a value that is not a Boolean raises ClassCastException.
 */
package o;

import com.jaldara.emea.account.signup.SignUpFragment;

public final class SignUpCallback implements BooleanCallback
{
    public final SignUpFragment fragment;
    private static int getPublicKey = 1;

    private static int sIndex = 0;
    public SignUpCallback(final SignUpFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object value) {
        int branch;
        try {
            // getPublicKey is never reassigned in this class, so next is always 106, sIndex
            // becomes 106 and branch is 0.
            final int next = getPublicKey + 105;
            SignUpCallback.sIndex = next % 128;
            branch = (next % 2 != 0) ? 1 : 0;
        }
        catch (Exception ex) {
            throw ex;
        }
        if (branch != 1) {
            SignUpFragment.onBooleanResult(this.fragment, (Boolean)value);
        }
        else {
            try {
                SignUpFragment.onBooleanResult(this.fragment, (Boolean)value);
            }
            catch (Exception ex) {
                throw ex;
            }
            try {
                int length = ((Object[])null).length;
            }
            catch (Throwable t) {
                throw t;
            }
        }
    }
}
