/*
 * The black and white pixels of a whole image; prints as ZXing's BitMatrix does, a line per row.
 */
package o

import com.google.zxing.common.BitMatrix

class PixelMatrix(val bits: BitMatrix) {
    override fun toString(): String = bits.toString()
}
