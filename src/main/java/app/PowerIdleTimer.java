/*
 * Runs a callback once the device has stayed on battery for five minutes without a reschedule
 * call. A battery-changed receiver posts each plugged state onto the handler, where setUnplugged
 * stores it and, while the receiver is registered, restarts the countdown. begin starts tracking,
 * and stop cancels pending work and unregisters.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class PowerIdleTimer {
    private boolean unplugged;
    private boolean receiverRegistered = false;
    private final Context context;
    private Runnable timeoutCallback;
    private final BroadcastReceiver powerReceiver;
    private Handler handler;

    public PowerIdleTimer(Context context, Runnable runnable) {
        this.context = context;
        this.timeoutCallback = runnable;
        this.powerReceiver = new PowerStateReceiver();
        // new Handler() binds to the constructing thread's Looper, so that thread must have one;
        // the callback and all state changes run there.
        this.handler = new Handler();
    }

    public void reschedule() {
        removePendingCallbacks();
        if (this.unplugged) {
            // Five minutes.
            this.handler.postDelayed(this.timeoutCallback, 300000L);
        }
    }

    public void begin() {
        registerPowerReceiver();
        // unplugged is still false on the first begin, so nothing is posted until the receiver
        // reports a battery state.
        reschedule();
    }

    public void stop() {
        removePendingCallbacks();
        unregisterPowerReceiver();
    }

    private void unregisterPowerReceiver() {
        if (this.receiverRegistered) {
            this.context.unregisterReceiver(this.powerReceiver);
            this.receiverRegistered = false;
        }
    }

    private void registerPowerReceiver() {
        if (!this.receiverRegistered) {
            this.context.registerReceiver(this.powerReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            this.receiverRegistered = true;
        }
    }

    private void removePendingCallbacks() {
        // A null token removes every callback and message on this handler, including setUnplugged
        // posts that have not run yet.
        this.handler.removeCallbacksAndMessages(null);
    }

    private void setUnplugged(boolean z) {
        this.unplugged = z;
        if (this.receiverRegistered) {
            reschedule();
        }
    }

    final class PowerStateReceiver extends BroadcastReceiver {
        private PowerStateReceiver() {
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                // A plugged value of 0 means on battery, and a missing extra gives -1, which also
                // counts as unplugged.
                boolean z = intent.getIntExtra("plugged", -1) <= 0;
                PowerIdleTimer.this.handler.post(() -> PowerIdleTimer.this.setUnplugged(z));
            }
        }
    }
}
