// The caller's encryption of file contents.
package o

interface HeaderTitleConstants {
    fun encrypt(data: ByteArray): ByteArray

    fun decrypt(data: ByteArray): ByteArray
}
