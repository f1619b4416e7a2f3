/*
 * Checks BinaryBitmapWrapper over a one-row ZXing luminance source. The black matrix is built once
 * and reused, toString draws it as text, and a null binarizer is rejected with a message.
 */
package o

import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class BinaryBitmapWrapperTest {
    /**
     * Makes a bitmap one pixel high and as wide as the list of pixels.
     */
    private fun bitmap(vararg pixels: Int) =
        BinaryBitmapWrapper(ImageBinarizer(GlobalHistogramBinarizer(RGBLuminanceSource(pixels.size, 1, pixels))))

    @Test
    fun blackMatrixIsMadeOnceAndPrinted() {
        val bitmap = bitmap(0, 0xFFFFFF, 0, 0xFFFFFF)
        assertSame(bitmap.blackMatrix, bitmap.blackMatrix)
        // Each pixel prints as two characters, "X " for black and two spaces for white, followed
        // by a line break. The all-black row prints as an empty string.
        assertEquals("X   X   \n", bitmap.toString())
        assertEquals("", bitmap(0, 0, 0, 0).toString())
        val e = assertThrows(IllegalArgumentException::class.java) { BinaryBitmapWrapper(null) }
        assertEquals("Binarizer must be non-null.", e.message)
    }
}
