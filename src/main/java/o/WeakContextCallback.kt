/*
 * A screen-event listener that tells a UiListener, through ContextActions, when the screen is
 * ready and when the network is disconnected. onStart sends the ready notice, and onUpdate sends
 * the disconnect notice only when the status is NETWORK_NOT_CONNECTED. Both are skipped when the
 * context is gone or DisplayGate disallows display. Restart and stop do nothing.
 */
package o

import android.content.Context
import java.lang.ref.Reference
import java.lang.ref.WeakReference

class WeakContextCallback(
    private val networkStats: NetworkMonitor,
    context: Context,
    private val listener: UiListener,
) : ScreenEvents.Listener {

    /**
     * A weak reference, so this listener does not keep the context alive; get() returns null once
     * it is collected.
     */
    private val contextRef: Reference<Context> = WeakReference(context)

    override fun onStart() {
        val context = contextRef.get()
        if (context != null && DisplayGate.isAllowed()) {
            ContextActions.notifyReady(context = context, listener = listener)
        }
    }

    override fun onRestart() {}

    override fun onStop() {}

    override fun onUpdate() {
        // Network status is checked first, so the context is fetched only when a disconnect notice
        // might be sent.
        val networkState = networkStats.status().state()
        if (networkState == NetworkStatus.State.NETWORK_NOT_CONNECTED) {
            val context = contextRef.get()
            if (context != null && DisplayGate.isAllowed()) {
                ContextActions.notifyDisconnected(context = context, listener = listener)
            }
        }
    }
}
