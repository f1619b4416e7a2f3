/*
 * Click listener that hands every clicked View straight to ViewClickDelegate.handleClick. It keeps
 * no reference to any view or screen, so one instance can be shared by many views.
 */
package app;

import android.view.View;

public final class DelegatingClickListener implements android.view.View.OnClickListener {
    // Counters updated on every click; they do not affect what the listener does.
    private static int stamp = 1;
    private static int counter;

    @Override
    public final void onClick(View it) {
        int current;
        current = stamp + 117;
        counter = current % 128;
        boolean z = current % 2 == 0;
        ViewClickDelegate.handleClick(it);
        if (!z) {
            try {
                int i = 77 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        current = counter + 13;
        stamp = current % 128;
        int cmp = current % 2;
    }
}
