/*
 * The default background task, which does nothing.
 */
package o

object BuildIdInfo {
    @JvmField
    val defaultRunnable = BackgroundPriorityRunnable {}
}
