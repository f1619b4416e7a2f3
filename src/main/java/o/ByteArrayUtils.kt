/*
 * Maps a code point index in UTF-8 bytes to the matching UTF-16 char offset, and offers small hex
 * helpers; the public functions only delegate to private ones. utf8Offset decodes one code point
 * at a time, moving a byte cursor, a code point count and a running UTF-16 offset forward
 * together, and asks isRejected and utf16Width about every code point it decodes.
 */
@file:JvmName("ByteArrayUtils")

package o

import java.io.OutputStream

private val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * Returns the UTF-16 offset of the code point at index offset within frequency, the total UTF-16
 * length when offset is at or past the code point count, or -1.
 */
fun utf16Offset(frequency: ByteArray, offset: Int): Int {
    return frequency.utf8Offset(offset)
}

fun hexDigitValue(digit: Char): Int {
    return hexValue(digit)
}

/**
 * Hands out the shared array itself, not a copy, so writing into it changes what every later
 * caller gets.
 */
fun hexDigits(): CharArray {
    return HEX_DIGITS
}

fun copyRange(copyCountryList: ByteData, dstBuffer: OutputStream, srcOffset: Int, destinationOffset: Int) {
    dstBuffer.write(copyCountryList.data, srcOffset, destinationOffset)
}

/**
 * True for C0 controls except LF and CR, for DEL through the C1 range below 160, and for U+FFFD.
 */
private fun isRejected(codePoint: Int): Boolean {
    return (codePoint != 10 && codePoint != 13 &&
            ((codePoint >= 0 && codePoint < 32) || (codePoint >= 127 && codePoint < 160))) ||
            codePoint == 0xfffd
}

private fun utf16Width(scalar: Int): Int {
    return if (scalar < 65536) 1 else 2
}

/**
 * Both letter cases are accepted: 'c' - 'a' + 10 and 'C' - 'A' + 10 both give 12; any other char
 * throws.
 */
private fun hexValue(zero: Char): Int {
    return when (zero) {
        in '0'..'9' -> zero - '0'
        in 'a'..'f' -> zero - 'a' + 10
        in 'A'..'F' -> zero - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $zero")
    }
}

/**
 * Maps the code point index [indexRequested] in these UTF-8 bytes to a UTF-16 char index.
 * Returns -1 when malformed input or a control character comes first.
 */
private fun ByteArray.utf8Offset(indexRequested: Int): Int {
    val length = size
    var currentIndex = 0
    // Running UTF-16 length of everything decoded so far, and the value returned. For the bytes of
    // "aé😀", 'a' and 'é' add 1 each, so index 2 returns 2, and index 3 runs off the end and
    // returns 2 + 2 = 4.
    var utf16Offset = 0
    var codePointIndex = 0
    while (currentIndex < length) {
        val lead = this[currentIndex].toInt()
        if (lead >= 0) {
            // Single-byte characters are consumed as a run
            if (codePointIndex++ == indexRequested) {
                return utf16Offset
            }
            if (isRejected(lead)) {
                return -1
            }
            utf16Offset += utf16Width(lead)
            currentIndex++
            while (currentIndex < length && this[currentIndex] >= 0) {
                val next = this[currentIndex++].toInt()
                if (codePointIndex++ == indexRequested) {
                    return utf16Offset
                }
                if (isRejected(next)) {
                    return -1
                }
                utf16Offset += utf16Width(next)
            }
            continue
        }
        // Shifting the sign-extended lead gives -2 only when its top bits are 110; below, shr 4
        // and shr 3 test 1110 and 11110 the same way, and anything else, including a stray
        // continuation byte, falls to the last branch.
        if (lead shr 5 == -2) {
            // Truncated or malformed input ends the walk: the current offset if it sits at the
            // requested index, otherwise -1.
            if (length <= currentIndex + 1) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            val second = this[currentIndex + 1].toInt()
            if ((second and 0xc0) != 0x80) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            // Merges the payload bits of both bytes into one scalar; a result below 0x80 is
            // overlong and treated as malformed, as are values below 0x800 and 0x10000 in the
            // longer forms.
            val codePoint = second xor 0xf80 xor (lead shl 6)
            if (codePoint < 0x80) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            if (codePointIndex++ == indexRequested) {
                return utf16Offset
            }
            if (isRejected(codePoint)) {
                return -1
            }
            utf16Offset += utf16Width(codePoint)
            currentIndex += 2
        } else if (lead shr 4 == -2) {
            if (length <= currentIndex + 2) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            val second = this[currentIndex + 1].toInt()
            if ((second and 0xc0) != 0x80) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            val third = this[currentIndex + 2].toInt()
            if ((third and 0xc0) != 0x80) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            val codePoint = third xor 0xfffe1f80.toInt() xor (second shl 6) xor (lead shl 12)
            if (codePoint < 0x800) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            if (codePoint >= 0xd800 && codePoint < 0xe000) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            if (codePointIndex++ == indexRequested) {
                return utf16Offset
            }
            if (isRejected(codePoint)) {
                return -1
            }
            utf16Offset += utf16Width(codePoint)
            currentIndex += 3
        } else {
            if (lead shr 3 != -2) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            if (length <= currentIndex + 3) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            val second = this[currentIndex + 1].toInt()
            if ((second and 0xc0) != 0x80) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            val third = this[currentIndex + 2].toInt()
            if ((third and 0xc0) != 0x80) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            val fourth = this[currentIndex + 3].toInt()
            if ((fourth and 0xc0) != 0x80) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            val codePoint = fourth xor 0x381f80 xor (third shl 6) xor (second shl 12) xor (lead shl 18)
            if (codePoint > 0x10ffff) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            if (codePoint >= 0xd800 && codePoint < 0xe000) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            if (codePoint < 0x10000) {
                return if (codePointIndex == indexRequested) utf16Offset else -1
            }
            if (codePointIndex++ == indexRequested) {
                return utf16Offset
            }
            if (isRejected(codePoint)) {
                return -1
            }
            utf16Offset += utf16Width(codePoint)
            currentIndex += 4
        }
    }
    // Reached only when the index is at or past the code point count, or negative, so the full
    // UTF-16 length is returned; an empty array gives 0.
    return utf16Offset
}
