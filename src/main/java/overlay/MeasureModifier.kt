// A modifier that measures its child and lays itself out in the scope of a measure pass.
package overlay

internal interface MeasureModifier {
    fun MeasureContext.measure(child: MeasurableChild, constraints: SizeConstraints): LayoutResult
}
