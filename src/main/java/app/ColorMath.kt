// Colour math on packed colour longs.
package app

import android.graphics.Color

object ColorMath {
    fun luminance(color: Long): Float = Color.luminance(color)
}
