/*
 * The crash handler: register makes it the default uncaught-exception handler; it logs each crash
 * through the core's logger, then hands the crash to the handler it replaced.
 */
package common

import android.content.Context
import o.DiagnosticsLogger
import o.SdkCore

class CrashHandler(private val core: SdkCore, val context: Context) : Thread.UncaughtExceptionHandler {
    private var previous: Thread.UncaughtExceptionHandler? = null

    fun register() {
        previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, error: Throwable) {
        core.logger().log(DiagnosticsLogger.Severity.ERROR, listOf(DiagnosticsLogger.Target.MAINTAINER, DiagnosticsLogger.Target.TELEMETRY),
            { "Uncaught exception in thread ${thread.name}" }, error)
        previous?.uncaughtException(thread, error)
    }
}
