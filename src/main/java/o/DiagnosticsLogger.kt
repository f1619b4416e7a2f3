/*
 * The SDK's internal logger: a message with a severity and the audiences it is meant for, and an
 * optional error. The default logger writes to the Android log.
 */
package o

import android.util.Log

interface DiagnosticsLogger {
    enum class Severity(val priority: Int) { ERROR(Log.ERROR) }

    enum class Target { MAINTAINER, TELEMETRY }

    fun log(severity: Severity, targets: List<Target>, message: () -> String, throwable: Throwable?)

    companion object {
        private val default = object : DiagnosticsLogger {
            override fun log(severity: Severity, targets: List<Target>, message: () -> String, throwable: Throwable?) {
                Log.println(severity.priority, "Diagnostics", message() + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
            }
        }

        @JvmStatic
        fun defaultLogger(): DiagnosticsLogger = default
    }
}
