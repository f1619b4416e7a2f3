/*
 * Click listener that passes its stored TryAgainException and the clicked view to
 * BaseActivity.onTryAgainClick, with two static counters advanced before and after that call.
 */
package app;

import android.view.View;

import com.jaldara.emea.base_kmm.utils.errors.TryAgainException;
import com.jaldara.emea.ui.activities.BaseActivity;

public final class TryAgainClickListener implements View.OnClickListener {
    // Counters changed on every call; some values make the call throw.
    private static int state;
    private static int seed = 1;
    public final TryAgainException exception;

    public TryAgainClickListener(TryAgainException tryAgainException) {
        this.exception = tryAgainException;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = seed + 35;
        state = i2 % 128;
        int i3 = i2 % 2;
        // The handler runs before the parity test below, so it is called whether or not the click
        // then throws.
        BaseActivity.onTryAgainClick(this.exception, view);
        int i4 = seed + 27;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        // Throws ArithmeticException on purpose.
        int i5 = 62 / 0;
    }
}
