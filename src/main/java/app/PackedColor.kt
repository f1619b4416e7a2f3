// Packed colour longs used as defaults.
package app

import android.graphics.Color

object PackedColor {
    // Opaque white.
    fun fallback(): Long = Color.pack(Color.WHITE)
}
