/*
 * Bridges an ItemSelectedListener to a ReviewOrderFragment: each selection is forwarded, with the
 * fragment captured at construction, to the fragment's static onItemSelected. The listener itself
 * does nothing else with the selection, so all handling lives in the fragment.
 */
package app;

import com.jaldara.emea.order.revieworder.ReviewOrderFragment;

public final class ReviewOrderItemSelectedListener implements ItemSelectedListener {
    public final ReviewOrderFragment reviewOrderFragment;
    // Counters updated on every call; they do not affect what the listener does.
    private static int stamp = 1;
    private static int counter;

    public ReviewOrderItemSelectedListener(ReviewOrderFragment reviewOrderFragment) {
        this.reviewOrderFragment = reviewOrderFragment;
    }

    @Override
    public final void onItemSelected(int position) {
        int current = stamp + 37;
        counter = current % 128;
        int cmp = current % 2;
        // The position is passed unchanged and is not range-checked here, so the fragment's
        // handler must cope with any value.
        ReviewOrderFragment.onItemSelected(this.reviewOrderFragment, position);
        int previous;
        try {
            previous = stamp;
        } catch (Exception e) {
            throw e;
        }
        int next = previous + 37;
        int mod = next % 128;
        try {
            counter = mod;
        } catch (Exception e) {
            throw e;
        }
        if ((next % 2 != 0 ? 17 : 69) != 17) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
