/*
 * A ResultConsumer that hands each result to PickStoreFragment.handleResult for the stored
 * fragment, casting the result to a Bundle.
 */
package o;

import android.os.Bundle;

import com.jaldara.emea.order.revieworder.PickStoreFragment;

public final class PickStoreResultListener implements ResultConsumer {
    public final PickStoreFragment pickStoreFragment;
    private static int sequenceState = 0;
    private static int sequenceIndex = 1;

    public PickStoreResultListener(PickStoreFragment pickStoreFragment) {
        try {
            this.pickStoreFragment = pickStoreFragment;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onResult(Object obj) {
        try {
            // Counter bookkeeping; it does not affect the call below.
            int next = sequenceIndex + 49;
            // sequenceIndex is never written, so both sums are fixed at 50 and 118; only
            // sequenceState is updated.
            sequenceState = next % 128;
            int parity = next % 2;
            // Throws ClassCastException if the result is not a Bundle; a null result passes the
            // cast.
            PickStoreFragment.handleResult(this.pickStoreFragment, (Bundle) obj);
            int after = sequenceIndex + 117;
            sequenceState = after % 128;
            int afterParity = after % 2;
        } catch (Exception e2) {
            throw e2;
        }
    }
}
