/*
 * Exercises small layout helpers: constraint orientation, float packing, the measure pass of the
 * block layer modifier, layer property snapshots, gesture exclusion rects and adjusted corner
 * sizes.
 */
package o

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutInternalsTest {
    @Test
    fun orientsConstraintsAndPacksFloats() {
        val constraints = PackedConstraints(0, 100, 10, 50)
        // Horizontal keeps the width pair first, and Vertical swaps it with the height pair.
        assertEquals(IntQuad(0, 100, 10, 50), IntQuad(constraints, AxisOrientation.Horizontal))
        assertEquals(IntQuad(10, 50, 0, 100), IntQuad(constraints, AxisOrientation.Vertical))
        // The expected value holds the bits of 1f in the high 32 bits and the bits of -1f in the
        // low 32.
        assertEquals(0x3F800000BF800000L, FloatPacker.packFloats(1f, -1f))
    }

    @Test
    fun blockLayerPlacesItsChildAtTheOriginWithTheBlock() {
        val block: (LayerScope) -> Unit = {}
        val log = mutableListOf<Any>()
        val child = object : MeasuredChild {
            override fun measure(constraints: Long) = object : MeasuredChild.Placeable {
                override fun measuredWidth() = 30
                override fun measuredHeight() = 20
                override fun place(x: Int, y: Int, layerBlock: (LayerScope) -> Unit) { log.addAll(listOf(x, y, layerBlock)) }
            }
        }
        // Logs the size it is given and then runs the placement at once, so the log order follows
        // measure and then place.
        val scope = object : MeasuringScope {
            override fun enqueue(width: Int, height: Int, placement: () -> Unit) =
                object : MeasureResult {}.also { log.addAll(listOf(width, height)); placement() }
        }
        with(BlockGraphicsLayerModifier(block) {}) { scope.measure(child, 0L) }
        // 30 and 20 reach enqueue before placement runs, and the child is then placed at 0,0 with
        // the same layer block object.
        assertEquals(listOf(30, 20, 0, 0, block), log)
    }

    @Test
    fun snapshotsReadCopyAndCompareLayerProperties() {
        fun source(changed: Float) = object : PropertySource {
            override fun alphaValue() = 0.5f
            override fun betaValue() = 2f
            override fun unitFlowValue() = 3f
            override fun flowValue() = 4f
            override fun zetaValue() = 5f
            override fun deltaValue() = 6f
            override fun offsetValue() = 7f
            override fun etaValue() = changed
            override fun timestampValue() = 9L
        }
        val read = PropertySnapshot().apply { readFrom(source(8f)) }
        val copy = PropertySnapshot().apply { copyFrom(read) }
        // copyFrom yields a snapshot that sameAs accepts, while a snapshot that was never read and
        // one that differs only in etaValue are both rejected.
        assertTrue(copy.sameAs(read))
        assertFalse(PropertySnapshot().sameAs(read))
        assertFalse(PropertySnapshot().apply { readFrom(source(1f)) }.sameAs(read))
    }

    @Test
    fun excludesTheViewFromSystemGestures() {
        val view = View(RuntimeEnvironment.getApplication())
        ExclusionRectSetter().applyExclusion(view, 40, 30)
        // The whole measured area, from the view's top left, becomes the one exclusion rect.
        assertEquals(listOf(Rect(0, 0, 40, 30)), view.systemGestureExclusionRects)
    }

    @Test
    fun adjustedCornersAddUpAndStayAboveZero() {
        val base = object : CornerSize {
            override fun evaluate(bounds: RectF) = 4f
        }
        val nested = AdjustedCornerSize(2f, AdjustedCornerSize(3f, base))
        // The offsets add onto the base: 2 + 3 + 4 = 9.
        assertEquals(9f, nested.evaluate(RectF()))
        // A nested adjustment equals a single adjustment with the summed offset.
        assertEquals(AdjustedCornerSize(5f, base), nested)
        // -6 + 4 gives -2, which is clamped to 0.
        assertEquals(0f, AdjustedCornerSize(-6f, base).evaluate(RectF()))
    }
}
