/*
 * Resumes a waiting coroutine when the frame fires: with the block's result, or with the exception
 * if the block throws.
 */
package o

import android.view.Choreographer

import kotlinx.coroutines.CancellableContinuation

internal class FrameResumeCallback<R>(
    private val continuation: CancellableContinuation<R>,
    private val function: (Long) -> R
) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(
            runCatching {
                function(frameTimeNanos)
            }
        )
    }
}
