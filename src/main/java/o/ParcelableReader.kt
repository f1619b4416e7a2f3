/*
 * Reads a value from a Bundle that may be absent.
 */
package o

import android.os.Bundle

object ParcelableReader {
    @Suppress("DEPRECATION")
    fun read(bundle: Bundle?, key: String): Any? = bundle?.get(key)
}
