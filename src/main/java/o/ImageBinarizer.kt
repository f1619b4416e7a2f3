/*
 * Turns a luminance image into black and white rows and a black matrix through a ZXing Binarizer.
 */
package o

import com.google.zxing.Binarizer
import com.google.zxing.LuminanceSource
import com.google.zxing.NotFoundException

class ImageBinarizer(private val binarizer: Binarizer) {
    fun getWidth(): Int = binarizer.width
    fun getHeight(): Int = binarizer.height
    fun getSource(): LuminanceSource = binarizer.luminanceSource

    /** Reuses the given row's storage when it is large enough. */
    @Throws(NotFoundException::class)
    fun getBlackRow(y: Int, row: PixelRow?): PixelRow = PixelRow(binarizer.getBlackRow(y, row?.bits))

    @Throws(NotFoundException::class)
    fun getBlackMatrix(): PixelMatrix = PixelMatrix(binarizer.blackMatrix)

    /** A binarizer of the same kind for another image. */
    fun createBinarizer(source: LuminanceSource): ImageBinarizer = ImageBinarizer(binarizer.createBinarizer(source))
}
