/*
 * Reads the arguments a screen or fragment was started with; a required one that is missing is an
 * error.
 */
package overlay

import android.os.Bundle

object BundleArgs {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T> required(bundle: Bundle?, key: String): T =
        requireNotNull(bundle?.get(key)) { "Missing argument $key" } as T
}
