/*
 * Runnable that calls MonthPicker.cancel on the picker given at construction, so the cancel can be
 * passed wherever a Runnable is expected.
 */
package o;

public final class CancelRunnable implements Runnable {

    // Rolling counters whose parity picks between equivalent branches; one of those branches throws.
    private static int stateCounter = 1;
    private static int stateIndex;
    /**
     * Passed unchanged to MonthPicker.cancel on every run; it is final, so it is set once and
     * never replaced.
     */
    public final MonthPicker requested;

    public CancelRunnable(MonthPicker monthPicker) {
        this.requested = monthPicker;
    }

    @Override
    public final void run() {
        int i = stateIndex + 7;
        stateCounter = i % 128;
        MonthPicker.cancel(this.requested);
        int j = stateIndex + 27;
        stateCounter = j % 128;
        if (j % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
