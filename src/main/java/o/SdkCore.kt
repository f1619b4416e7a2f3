/*
 * The SDK core that integrations are attached with; it gives them the logger they report through.
 */
package o

class SdkCore(private val logger: DiagnosticsLogger = DiagnosticsLogger.defaultLogger()) : CoreHandle {
    fun logger(): DiagnosticsLogger = logger
}
