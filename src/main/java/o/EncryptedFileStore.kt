// Wraps the plain file reader/writer in the caller's encryption: files hold encrypted bytes and read
// back plain. One encrypted block per file, so appending is refused (logged, false).
package o

import app.FileStore
import app.TaskLogger
import java.io.File

class EncryptedFileStore(
    private val encryption: FileEncryption, private val plain: PlainFileStore, private val logger: TaskLogger,
) : FileStore {
    override fun readBytes(file: File): ByteArray = encryption.decrypt(plain.readBytes(file))

    override fun writeBytes(file: File, bytes: ByteArray, flag: Boolean): Boolean {
        if (flag) {
            logger.log(DiagnosticsLogger.Severity.ERROR, listOf(DiagnosticsLogger.Target.MAINTAINER), { "Appending to an encrypted file is not supported" }, null)
            return false
        }
        return plain.writeBytes(file, encryption.encrypt(bytes), false)
    }
}
