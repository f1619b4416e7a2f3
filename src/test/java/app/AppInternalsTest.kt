/*
 * Robolectric tests of small app helpers. They cover ripple colour and brush choice by luminance,
 * quadratic roots, the fling distance curve, magnifier sizing and a container that draws nothing
 * of its child.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInternalsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun picksRippleColourAndAlphaByLuminance() {
        val black = Color.pack(Color.BLACK)
        val white = Color.pack(Color.WHITE)
        // With the flag false, black maps to white; with it true, black is returned. For brushes
        // with the flag true, white and black get the light and dark brushes; with it false, white
        // gets the default.
        assertEquals(white, StyleResolver.pickColor(black, false))
        assertEquals(black, StyleResolver.pickColor(black, true))
        assertSame(BrushValues.forLightColor(), StyleResolver.pickBrush(white, true))
        assertSame(BrushValues.forDarkColor(), StyleResolver.pickBrush(black, true))
        assertSame(BrushValues.getDefault(), StyleResolver.pickBrush(white, false))
    }

    @Test
    fun solvesQuadraticsWithRealAndComplexRoots() {
        fun parts(c: Complex) = listOf(Complex.getReal(c), Complex.getImaginary(c))
        // x² − 3x + 2 = (x − 1)(x − 2), so the roots are 2 then 1, both with zero imaginary part.
        val (a, b) = QuadraticEquation.solve(1.0, -3.0, 2.0)
        assertArrayEquals(doubleArrayOf(2.0, 0.0, 1.0, 0.0), (parts(a) + parts(b)).toDoubleArray(), 1e-9)
        // x² + 16 has discriminant −64, giving roots 4i then −4i.
        val (c, d) = QuadraticEquation.solve(1.0, 0.0, 16.0)
        assertArrayEquals(doubleArrayOf(0.0, 4.0, 0.0, -4.0), (parts(c) + parts(d)).toDoubleArray(), 1e-9)
    }

    @Test
    fun flingDistanceRisesToOne() {
        val d = listOf(0f, 0.25f, 0.5f, 0.75f, 0.99f).map { FlingCalculator.flingAt(it).distanceCoefficient }
        // The sorted list equals the distinct list only if the values strictly increase. Starting
        // at 0 and staying under 1 before the input reaches 1 shows a rise toward 1.
        assertEquals(d.sorted(), d.distinct())
        assertEquals(0f, d[0], 1e-4f)
        assertFalse(d.last() >= 1f)
        assertEquals(FlingCalculator.FlingResult(1f, 0f), FlingCalculator.flingAt(1f))
    }

    @Test
    fun makesMagnifiersOfTheConfiguredSizeAndZoom() {
        val factory = MagnifierFactory.getFactory()
        assertSame(MagnifierFactoryApi29, factory)
        val magnifier = factory.createMagnifier(MagnifierConfig(100f, 48f), View(context), DensityInfo(2f), 1.5f).magnifier
        // 100 by 48 at density 2 gives a 200 by 96 pixel magnifier, and the zoom is passed through
        // unchanged.
        assertEquals(listOf(200, 96), listOf(magnifier.width, magnifier.height))
        assertEquals(1.5f, magnifier.zoom)
    }

    @Test
    fun nonDrawingViewDrawsNoChild() {
        var drawn = false
        val child = object : View(context) {
            override fun onDraw(canvas: Canvas) { drawn = true }
        }
        val container = NonDrawingView(context).apply { addView(child) }
        child.layout(0, 0, 10, 10)
        // Both views are laid out at 10 by 10 and drawn onto a 10 by 10 bitmap. A false `drawn`
        // therefore means the container itself skipped its child.
        container.layout(0, 0, 10, 10)
        container.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        assertFalse(drawn)
    }
}
