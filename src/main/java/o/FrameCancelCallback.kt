/*
 * When the waiting coroutine is cancelled, removes its posted frame callback from the shared
 * Choreographer so the frame does not run it.
 */
package o

import android.view.Choreographer

internal class FrameCancelCallback(
    private val callback: Choreographer.FrameCallback
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        ChoreographerFrameClock.choreographer.removeFrameCallback(
            callback
        )
    }
}
