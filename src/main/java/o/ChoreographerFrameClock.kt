/*
 * Suspends the caller until the next display frame, runs the block with that frame's time in
 * nanoseconds and resumes with the block's result. Each call posts a FrameResumeCallback and
 * registers a FrameCancelCallback, so cancelling the coroutine removes the pending frame callback.
 */
package o

import android.view.Choreographer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

internal object ChoreographerFrameClock : FrameClock {

    // Choreographer.getInstance() is bound to the calling thread, so it is fetched on the main thread.
    internal val choreographer: Choreographer =
        runBlocking(Dispatchers.Main.immediate) {
            Choreographer.getInstance()
        }
    override suspend fun <R> awaitFrame(block: (Long) -> R): R =
        suspendCancellableCoroutine { cont ->
            val callback = FrameResumeCallback(cont, block)
            choreographer.postFrameCallback(callback)
            cont.invokeOnCancellation(
                FrameCancelCallback(callback)
            )
        }
}
