// Suspends until the next frame and runs a block with that frame's time in nanoseconds.
package o

interface FrameClock {
    suspend fun <R> awaitFrame(block: (Long) -> R): R
}
