// A child that can be measured, giving a placeable child, and asked its widest intrinsic width.
package overlay

internal interface MeasurableChild {
    fun measure(constraints: SizeConstraints): Placeable

    fun intrinsicWidth(height: Int): Int

    interface Placeable {
        fun width(): Int
        fun height(): Int
        fun placeAt(x: Int, y: Int)
    }
}
