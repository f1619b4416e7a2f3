/*
 * Routes a click on a view to PickStoreFragment.onRefreshClicked for the fragment stored at
 * construction.
 */
package o;

import android.view.View;

import com.jaldara.emea.order.revieworder.PickStoreFragment;

public final class PickStoreClickListener implements View.OnClickListener {
    public final PickStoreFragment pickStoreFragment;
    private static int sequenceIndex = 1;
    private static int sequenceState = 0;

    public PickStoreClickListener(PickStoreFragment pickStoreFragment) {
        this.pickStoreFragment = pickStoreFragment;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; it does not affect the call below.
        int next = sequenceState + 1;
        // sequenceState stays 0, so next is always 1 and after is always 121. The counters never
        // change which call is made.
        sequenceIndex = next % 128;
        int parity = next % 2;
        PickStoreFragment.onRefreshClicked(this.pickStoreFragment, view);
        int after = sequenceState + 121;
        sequenceIndex = after % 128;
        int afterParity = after % 2;
    }
}
