/*
 * Reads a screen's parcelled value from its saved state, or from its launch extras when there is
 * no saved state. A saved state holds the value last written on saving, null included, so it wins.
 */
package common

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object BundleHelper {
    inline fun <reified T : Parcelable> getParcelable(saved: Bundle?, extras: Bundle?, key: String): T? =
        (saved ?: extras)?.let { BundleCompat.getParcelable(it, key, T::class.java) }
}
