/*
 * Reads a value of a type from a Bundle; a missing value is refused unless the type is nullable.
 */
package o

import android.os.Bundle

object BundleReader {
    @Suppress("DEPRECATION")
    inline fun <reified T> getRequired(bundle: Bundle, key: String): T {
        val value = bundle.get(key)
        require(value != null || null is T) { "$key is missing" }
        return value as T
    }
}
