// The plain file reader/writer: a missing or unreadable file reads as empty, a failed write gives
// false; both are logged.
package o

import app.FileStore
import app.TaskLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PlainFileStore(private val logger: TaskLogger) : FileStore {
    override fun readBytes(file: File): ByteArray = try {
        file.readBytes()
    } catch (e: IOException) {
        fail("read", file, e)
        ByteArray(0)
    }

    override fun writeBytes(file: File, bytes: ByteArray, flag: Boolean): Boolean = try {
        FileOutputStream(file, flag).use { it.write(bytes) }
        true
    } catch (e: IOException) {
        fail("write", file, e)
        false
    }

    private fun fail(action: String, file: File, e: Exception) = logger.log(DiagnosticsLogger.Severity.ERROR,
        listOf(DiagnosticsLogger.Target.MAINTAINER, DiagnosticsLogger.Target.TELEMETRY), { "Unable to $action file ${file.path}" }, e)
}
