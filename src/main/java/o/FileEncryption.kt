// The caller's encryption of file contents.
package o

interface FileEncryption {
    fun encrypt(data: ByteArray): ByteArray

    fun decrypt(data: ByteArray): ByteArray
}
