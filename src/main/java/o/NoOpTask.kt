/*
 * The default background task, which does nothing.
 */
package o

object NoOpTask {
    @JvmField
    val defaultRunnable = BackgroundPriorityRunnable {}
}
