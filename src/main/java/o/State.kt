/*
 * One candidate of the Aztec high-level encoding: the tokens so far, the current mode (the mode
 * to return to while a binary shift is open), the bytes of the open binary shift and the total
 * bit count including them. Each step returns a new State.
 */
package o

import com.google.zxing.common.BitArray

class State private constructor(
    private val token: Token,
    private val mode: Int,
    private val binaryBytes: Int,
    private val bitCount: Int,
) {
    private val binaryShiftCost = when {
        binaryBytes > 62 -> 21
        binaryBytes > 31 -> 20
        binaryBytes > 0 -> 10
        else -> 0
    }

    fun mode() = mode
    fun binaryShiftLength() = binaryBytes
    fun bitCount() = bitCount

    /** Adds an FLG(n) code in punctuation mode carrying the ECI number as digits. */
    fun withEci(eci: Int): State {
        require(eci <= 999999) { "ECI code must be between 0 and 999999" }
        val shifted = addLatch(PUNCT, 0)
        val digits = if (eci < 0) "" else eci.toString()
        // A digit count of 0 means FNC1.
        var t = shifted.token.add(digits.length, 3)
        for (d in digits) t = t.add(d - '0' + 2, 4)
        return State(t, mode, 0, shifted.bitCount + 3 + digits.length * 4)
    }

    /** Latches to mode (if it differs from the current one) and appends value there. */
    fun add(mode: Int, value: Int): State {
        var t = token
        var bits = bitCount
        if (mode != this.mode) {
            val latch = SegmentEncoder.LATCH_TABLE[this.mode][mode]
            t = t.add(latch and 0xFFFF, latch shr 16)
            bits += latch shr 16
        }
        val width = if (mode == DIGIT) 4 else 5
        return State(t.add(value, width), mode, 0, bits + width)
    }

    /** Shifts to mode for one value only, staying in the current mode. */
    fun addLatch(mode: Int, value: Int): State {
        val width = if (this.mode == DIGIT) 4 else 5
        val t = token.add(SegmentEncoder.shiftTable[this.mode][mode], width).add(value, 5)
        return State(t, this.mode, 0, bitCount + width + 5)
    }

    /** Takes the byte at index into the open binary shift, opening one if needed. */
    fun finishAt(index: Int): State {
        var t = token
        var m = mode
        var bits = bitCount
        if (mode == PUNCT || mode == DIGIT) {
            val latch = SegmentEncoder.LATCH_TABLE[mode][0]
            t = t.add(latch and 0xFFFF, latch shr 16)
            bits += latch shr 16
            m = 0
        }
        val delta = if (binaryBytes == 0 || binaryBytes == 31) 18 else if (binaryBytes == 62) 9 else 8
        val result = State(t, m, binaryBytes + 1, bits + delta)
        return if (result.binaryBytes == 2047 + 31) result.prefixAt(index + 1) else result
    }

    /** Closes an open binary shift that ends before index. */
    fun prefixAt(index: Int): State =
        if (binaryBytes == 0) this else State(token.addBinaryShift(index - binaryBytes, binaryBytes), mode, 0, bitCount)

    /** True if this state is at least as good as other whatever follows. */
    fun dominates(other: State): Boolean {
        var bits = bitCount + (SegmentEncoder.LATCH_TABLE[mode][other.mode] shr 16)
        if (binaryBytes < other.binaryBytes) {
            bits += other.binaryShiftCost - binaryShiftCost
        } else if (binaryBytes > other.binaryBytes && other.binaryBytes > 0) {
            bits += 10
        }
        return bits <= other.bitCount
    }

    fun toBitArray(text: ByteArray): BitArray {
        val tokens = generateSequence(prefixAt(text.size).token) { it.previous }.toList()
        return BitArray().also { bits -> tokens.asReversed().forEach { it.appendTo(bits, text) } }
    }

    override fun toString() = "${SegmentEncoder.MODE_NAMES[mode]} bits=$bitCount bytes=$binaryBytes"

    companion object {
        private const val DIGIT = 2
        private const val PUNCT = 4

        @JvmField
        val EMPTY = State(Token.EMPTY, 0, 0, 0)
    }
}
