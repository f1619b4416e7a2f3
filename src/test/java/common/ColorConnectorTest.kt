/*
 * Compares the app's RgbColorSpace and ColorConnector conversions with the platform's
 * android.graphics.ColorSpace. Each test rebuilds a platform RGB space as an RgbColorSpace from
 * its matrix, white point and transfer functions. It then converts a colour and checks the result,
 * within 1e-3, against fixed numbers or against ColorSpace.connect.
 */
package common

import android.graphics.ColorSpace
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorConnectorTest {
    /**
     * Copies a named platform space into an RgbColorSpace: the transform matrix, the white point x
     * and y, and the EOTF and OETF as double functions.
     */
    private fun space(name: ColorSpace.Named) = (ColorSpace.get(name) as ColorSpace.Rgb).let {
        RgbColorSpace(it.transform, Chromaticity(it.whitePoint[0], it.whitePoint[1]), it.eotf::applyAsDouble, it.oetf::applyAsDouble)
    }

    @Test
    fun convertsSrgbRedToDisplayP3InPlace() {
        val red = floatArrayOf(1f, 0f, 0f)
        // transform writes into the array it is given and returns that same array, as assertSame
        // checks. sRGB red becomes about 0.9175, 0.2003, 0.1386 in Display P3.
        val out = ColorConnector.CurvedAdaptation(space(ColorSpace.Named.SRGB), space(ColorSpace.Named.DISPLAY_P3), RenderIntent.defaultMode()).transform(red)
        assertSame(red, out)
        assertArrayEquals(floatArrayOf(0.9175f, 0.2003f, 0.1386f), out, 1e-3f)
        val v = floatArrayOf(0.2f, 0.4f, 0.6f)
        // create with a single space also transforms in place and returns the same array.
        assertSame(v, ColorConnector.create(space(ColorSpace.Named.SRGB)).transform(v))
    }

    @Test
    fun adaptsDifferentWhitesLikeThePlatform() {
        // The default mode is paired with the platform's RELATIVE intent and the absolute mode
        // with ABSOLUTE. sRGB and ProPhoto RGB have different white points, so each intent
        // exercises adaptation.
        for ((mode, intent) in listOf(RenderIntent.defaultMode() to ColorSpace.RenderIntent.RELATIVE,
                RenderIntent.absoluteMode() to ColorSpace.RenderIntent.ABSOLUTE)) {
            val expected = ColorSpace.connect(ColorSpace.get(ColorSpace.Named.SRGB), ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB), intent)
                .transform(0.8f, 0.3f, 0.1f)
            val actual = ColorConnector.CurvedAdaptation(space(ColorSpace.Named.SRGB), space(ColorSpace.Named.PRO_PHOTO_RGB), mode)
                .transform(floatArrayOf(0.8f, 0.3f, 0.1f))
            assertArrayEquals(expected, actual, 1e-3f)
        }
    }
}
