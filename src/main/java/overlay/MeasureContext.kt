// The measure pass: its density and direction, and laying a node out with a block placing children.
package overlay

internal interface MeasureContext : ScreenDensity {
    fun layoutDirection(): Direction

    fun layoutChild(width: Int, height: Int, placement: () -> Unit): LayoutResult
}
