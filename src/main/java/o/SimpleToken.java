/*
 * A Token that holds a fixed value and bit width, appends them to a BitArray, and prints them as
 * zero-padded binary.
 */
package o;

import com.google.zxing.common.BitArray;

final class SimpleToken extends Token {
    private final short value;
    private final short bitCount;

    SimpleToken(final Token previous, final int value, final int bitCount) {
        super(previous);
        this.value = (short)value;
        this.bitCount = (short)bitCount;
    }

    @Override
    void appendTo(final BitArray bitArray, final byte[] text) {
        bitArray.appendBits(this.value, this.bitCount);
    }

    @Override
    public String toString() {
        // With value 5 and bitCount 5, 5 | 32 = 37 is binary 100101, which prints as <00101> once
        // the leading 1 is dropped.
        int value = this.value & (1 << this.bitCount) - 1;
        value |= 1 << this.bitCount;
        return '<' + Integer.toBinaryString(value | 1 << this.bitCount).substring(1) + '>';
    }
}
