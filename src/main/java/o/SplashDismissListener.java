/*
 * Passes a dialog dismissal, along with the dismissed dialog, to SplashActivity.onSplashDismissed
 * for the stored activity.
 */
package o;

import android.content.DialogInterface;

import com.jaldara.emea.splash.SplashActivity;

public final class SplashDismissListener implements DialogInterface.OnDismissListener {
    public final SplashActivity activity;
    private static int sequenceIndex = 1;
    private static int sequenceState = 0;

    public SplashDismissListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        boolean odd;
        // Counter bookkeeping; the branch that dereferences null is never taken.
        int next = sequenceIndex + 73;
        sequenceState = next % 128;
        // sequenceIndex starts at 1 and is only ever set to an even value plus 35, so it stays
        // odd. That makes next always even (74 on the first call) and odd always false.
        if (next % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }
        if (odd) {
            SplashActivity.onSplashDismissed(this.activity, dialogInterface);
            Object obj = null;
            int hashCode = obj.hashCode();
        } else {
            SplashActivity.onSplashDismissed(this.activity, dialogInterface);
        }
        int after = sequenceState + 35;
        // On the first call sequenceState is 74, so after is 109 and sequenceIndex becomes 109.
        sequenceIndex = after % 128;
        int afterParity = after % 2;
    }
}
