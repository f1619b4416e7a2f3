// A view's position and size on screen, in units (pixels divided by the scale).
package o

data class ScreenBounds(val x: Long, val y: Long, val width: Long, val height: Long)
