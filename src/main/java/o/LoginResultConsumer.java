/*
 * Callback object that passes each result to WelcomeHomeFragment.handleAuthResult together with
 * the fragment captured at construction. Both branches of onResult make the same call.
 */
package o;

import com.jaldara.emea.account.welcome.WelcomeHomeFragment;

public final class LoginResultConsumer implements ResultConsumer {

    // Rolling counters whose parity picks between equivalent branches; one of those branches throws.
    private static int stateCounter = 1;
    private static int stateIndex;
    public final WelcomeHomeFragment fragment;

    public LoginResultConsumer(WelcomeHomeFragment welcomeHomeFragment) {
        this.fragment = welcomeHomeFragment;
    }

    @Override
    public final void onResult(Object value) {
        int i = stateIndex + 75;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            WelcomeHomeFragment.handleAuthResult(this.fragment, (Boolean) value);
        } else {
            WelcomeHomeFragment.handleAuthResult(this.fragment, (Boolean) value);
            ((Object) null).hashCode();
        }
    }
}
