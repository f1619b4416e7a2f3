/*
 * Measure modifier for a child that scrolls horizontally. It measures the child, sizes itself to
 * at most the incoming width limit, then computes the cursor rectangle. It hands that rectangle to
 * state together with the viewport and content widths, and places the child shifted by the state's
 * negated offset.
 */
package overlay

import kotlin.math.roundToInt

/**
 * Measures the child, updates [state] with the cursor position and places
 * the child at the scroll offset.
 */
internal data class ScrollMeasure(
    val state: ScrollerPosition,
    val viewportSize: Int,
    val headers: TextMapping,
    val insetsProvider: () -> TextLayoutHolder?
) : MeasureModifier {

    override fun MeasureContext.measure(
        scroll: MeasurableChild,
        constraints: SizeConstraints
    ): LayoutResult {
        // lift the width limit when the child would not fit into it
        val placeable = scroll.measure(
            if (scroll.intrinsicWidth(SizeConstraints.maxHeightOf(constraints)) < SizeConstraints.limitOf(constraints)) {
                constraints
            } else {
                constraints.copy(maxWidth = Int.MAX_VALUE)
            })

        // Own width is clamped to the limit: a 500 px child under a 300 px limit gives width 300,
        // leaving 200 px to scroll.
        val width = Math.min(placeable.width(), SizeConstraints.limitOf(constraints))
        return layoutChild(width, placeable.height()) {
            val sessionArgs = cursorRect(
                this@measure as ScreenDensity,
                viewportSize,
                headers,
                insetsProvider()?.value(),
                this@measure.layoutDirection() == Direction.Rtl,
                placeable.width()
            )

            state.update(Axis.Horizontal, sessionArgs, width, placeable.width())
            // The offset is negated and rounded, so an offset of 12.6 places the child at x = -13.
            val offset = -state.offset()
            placeable.placeAt(offset.roundToInt(), 0)
        }
    }
}
