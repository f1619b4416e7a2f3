/*
 * FileStore combines FileBytesReader and FileBytesWriter, and its factory picks the implementation.
 */
package app

import o.EncryptedFileStore
import o.FileBytesReader
import o.FileBytesWriter
import o.FileEncryption
import o.PlainFileStore

interface FileStore : FileBytesReader, FileBytesWriter {

    companion object {
        // Without an encryption only the plain file store is used.
        fun create(logger: TaskLogger, encryption: FileEncryption?): FileStore {
            return encryption?.let {
                    // The encrypted store wraps a plain store built from the same logger.
                    EncryptedFileStore(
                        it, PlainFileStore(logger), logger
                    )
                } ?: PlainFileStore(logger)
        }
    }
}
