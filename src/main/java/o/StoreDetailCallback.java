/*
 * Passes each observed value, cast to ErrorSinkConfig, to StoreDetailFragment.handleErrorResult
 * for the stored fragment. Each call also steps two static counters that all instances share.
 */
package o;

import com.jaldara.emea.features.stores.storedetails.StoreDetailFragment;

public final class StoreDetailCallback implements ErrorObserver
{
    private static int sNext;
    private static int sIndex = 1;
    public final StoreDetailFragment fragment;

    public StoreDetailCallback(final StoreDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        // sIndex starts odd, and each call adds 25 twice and reduces mod 128, which keeps parity.
        // So sIndex2 is always even and gives 46, and sNext2 is always odd and gives 4; the first
        // call goes from 26 to 51.
        final int sIndex2 = StoreDetailCallback.sIndex + 25;
        StoreDetailCallback.sNext = sIndex2 % 128;
        if (((sIndex2 % 2 != 0) ? 39 : 46) != 46) {
            StoreDetailFragment.handleErrorResult(this.fragment, (ErrorSinkConfig)value);
            try {
                int quotient = 37 / 0;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        else {
            StoreDetailFragment.handleErrorResult(this.fragment, (ErrorSinkConfig)value);
        }
        int branch;
        try {
            final int sNext2 = StoreDetailCallback.sNext + 25;
            StoreDetailCallback.sIndex = sNext2 % 128;
            branch = (sNext2 % 2 == 0) ? 28 : 4;
        }
        catch (Exception ex) {
            throw ex;
        }
        if (branch != 28) {
            return;
        }
        try {
            int length = ((Object[])null).length;
        }
        catch (Throwable t2) {
            throw t2;
        }
    }
}
