/*
 * Adapts a BooleanCallback to a PickStoreFragment: each accept passes the stored fragment and its
 * argument to the fragment's static handleBooleanResult.
 */
package app;

import com.jaldara.emea.order.revieworder.PickStoreFragment;
import o.BooleanCallback;

public final class PickStoreBooleanCallback implements BooleanCallback {
    public final PickStoreFragment pickStoreFragment;
    // Counters updated on every call; they do not affect what the callback does.
    private static int stamp = 1;
    private static int counter;

    public PickStoreBooleanCallback(PickStoreFragment p) {
        this.pickStoreFragment = p;
    }

    @Override
    public final void accept(Object bool) {
        int current2;
        current2 = stamp + 115;
        counter = current2 % 128;
        int cmp2 = current2 % 2;
        // The cast throws ClassCastException for any non-Boolean argument, while null passes
        // through as a null Boolean.
        PickStoreFragment.handleBooleanResult(this.pickStoreFragment, (Boolean) bool);
        int current3 = counter + 43;
        stamp = current3 % 128;
        int cmp = current3 % 2;
    }
}
