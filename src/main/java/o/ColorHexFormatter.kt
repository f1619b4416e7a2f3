/*
 * Formats a color and alpha pair as a '#'-prefixed, eight-digit lowercase hex string.
 */
package o

public object ColorHexFormatter {
    // Packs rgb (shifted left by 8 bits) with alpha and formats the low 32 bits
    // as an 8-digit lowercase hex string prefixed with '#'.
    public fun toHexColor(rgb: Int, alpha: Int): String {
        val s = ((alpha.toLong() or (rgb.toLong() shl 8)) and 0xffffffffL).toString(16)
        val sb = StringBuilder(9)
        sb.append("#")
        val length = s.length
        // The masked Long is never negative, so s has no sign and at most 8 digits. For example,
        // rgb 0x12 and alpha 0xff give "12ff", which is padded to #000012ff.
        for (i in 0 until 8 - length) {
            sb.append('0')
        }
        return sb.append(s).toString()
    }
}
