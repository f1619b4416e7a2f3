/*
 * Runs a task at background thread priority.
 */
package o

import android.os.Process

class BackgroundPriorityRunnable(private val task: Runnable) : Runnable {
    override fun run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        task.run()
    }
}
