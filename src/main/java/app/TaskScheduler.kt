// Runs tasks in a later pass of the main thread's looper.
package app

import android.os.Handler
import android.os.Looper

class TaskScheduler {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(task: () -> Unit) {
        handler.post(task)
    }
}
