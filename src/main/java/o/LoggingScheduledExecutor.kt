/*
 * A scheduled thread pool that logs the failure of each task it runs.
 */
package o

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Runs tasks on a thread pool and reports each task's failure to the diagnostics logger as a
 * maintainer error.
 */
class LoggingScheduledExecutor(threads: Int, private val logger: DiagnosticsLogger) : ScheduledThreadPoolExecutor(threads) {
    override fun afterExecute(task: Runnable?, thrown: Throwable?) {
        super.afterExecute(task, thrown)
        // Submitted tasks are futures that hold their exception, so thrown is often null; get on a
        // done, uncancelled one surfaces it, unwrapped from ExecutionException.
        val failure = thrown ?: (task as? Future<*>)?.takeIf { it.isDone && !it.isCancelled }
            ?.let { runCatching { it.get() }.exceptionOrNull() }
            ?.let { (it as? ExecutionException)?.cause ?: it }
        if (failure != null) {
            logger.log(DiagnosticsLogger.Severity.ERROR, listOf(DiagnosticsLogger.Target.MAINTAINER), { "Scheduled task failed" }, failure)
        }
    }
}
