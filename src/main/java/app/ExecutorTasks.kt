// Submits a named task to an executor; a rejected task (e.g. after shutdown) is logged, not thrown.
package app

import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import o.DiagnosticsLogger

object ExecutorTasks {
    @JvmStatic
    fun submitSafely(executor: ExecutorService, name: String, logger: TaskLogger, block: () -> Unit): Future<*>? = try {
        executor.submit(block)
    } catch (e: RejectedExecutionException) {
        logger.log(DiagnosticsLogger.Severity.ERROR, listOf(DiagnosticsLogger.Target.MAINTAINER), { "Unable to schedule $name task on the executor" }, e)
        null
    }
}
