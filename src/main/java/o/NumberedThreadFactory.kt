/*
 * Key schedule that BlockInputStream calls. Hidden data is not decoded: both members refuse.
 */
package o

object NumberedThreadFactory {
    @JvmStatic
    fun createKeys(seed: Int, salt: Int): LongArray = throw UnsupportedOperationException("hidden data is not decoded")

    @JvmStatic
    fun advanceKeys(keysA: LongArray, keysB: LongArray, index: Short): Unit = throw UnsupportedOperationException("hidden data is not decoded")
}
