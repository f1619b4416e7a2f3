/*
 * Schedules a named task on an executor, logging instead of throwing when the executor refuses it.
 */
package o

import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object ScheduledTasks {
    fun schedule(
        executor: ScheduledExecutorService, name: String, delay: Long, unit: TimeUnit,
        logger: DiagnosticsLogger, task: () -> Unit,
    ): ScheduledFuture<*>? = try {
        executor.schedule(Runnable(task), delay, unit)
    } catch (e: RejectedExecutionException) {
        logger.log(DiagnosticsLogger.Severity.ERROR, listOf(DiagnosticsLogger.Target.MAINTAINER), { "Unable to schedule $name task" }, e)
        null
    }
}
