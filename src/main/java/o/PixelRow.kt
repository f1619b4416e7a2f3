/*
 * One black and white row of an image; prints as ZXing's BitArray does ('X' black, '.' white).
 */
package o

import com.google.zxing.common.BitArray

class PixelRow(val bits: BitArray) {
    override fun toString(): String = bits.toString()
}
