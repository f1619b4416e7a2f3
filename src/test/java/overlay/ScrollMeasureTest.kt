/*
 * Drives ScrollMeasure with fakes: a child of fixed intrinsic width, a zero-width cursor at x
 * equal to its offset, and an identity offset mapping. The log records, in call order, the child's
 * max width constraint, the field's laid-out width, and the child's placement x.
 */
package overlay

import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrollMeasureTest {
    // Measures a child of the given width under a 300-px limit with the cursor at x = 400;
    // gives the width the child was measured under, the field's width and the child's x.
    private fun measure(childWidth: Int, direction: Direction = Direction.Ltr): List<Int> {
        val log = mutableListOf<Int>()
        val child = object : MeasurableChild {
            override fun intrinsicWidth(height: Int) = childWidth
            override fun measure(constraints: SizeConstraints) = object : MeasurableChild.Placeable {
                // The child is clamped to its constraint, so the field's width shows what the
                // limit allowed.
                override fun width() = minOf(childWidth, constraints.maxWidth)
                override fun height() = 20
                override fun placeAt(x: Int, y: Int) { log += x }
            }.also { log += constraints.maxWidth }
        }
        val context = object : MeasureContext {
            override fun density() = 1f
            override fun layoutDirection() = direction
            // The width is logged before placement runs, so placeAt's x always comes third.
            override fun layoutChild(width: Int, height: Int, placement: () -> Unit) =
                object : LayoutResult {}.also { log += width; placement() }
        }
        val layout = object : TextLayoutHolder {
            override fun value() = object : TextLayoutHolder.Layout {
                override fun cursorRect(offset: Int) = RectF(offset.toFloat(), 0f, offset.toFloat(), 20f)
            }
        }
        val mapping = object : TextMapping {
            override fun originalToTransformed(offset: Int) = offset
        }
        // ScrollerPosition starts fresh on every call, so no scroll carries over between cases.
        with(ScrollMeasure(ScrollerPosition(), 400, mapping) { layout }) { context.measure(child, SizeConstraints(300, 50)) }
        return log
    }

    @Test
    fun scrollsAWideChildToShowTheCursor() {
        // A 500-px child is wider than the 300 limit, so it is measured under Int.MAX_VALUE. The
        // field takes 300, and the child shifts to -102 so the cursor at 400 is shown.
        assertEquals(listOf(Int.MAX_VALUE, 300, -102), measure(500))
        // In right-to-left layout the same child stays at x = 0.
        assertEquals(listOf(Int.MAX_VALUE, 300, 0), measure(500, Direction.Rtl))
        // A 200-px child fits, so it is measured under 300, the field is 200 wide, and nothing
        // scrolls.
        assertEquals(listOf(300, 200, 0), measure(200))
    }
}
