// Converts pixels to units by the pixel scale (e.g. the screen density), dropping the fraction.
package o

fun pixelsToUnits(px: Int, scale: Float): Long = (px / scale).toLong()
