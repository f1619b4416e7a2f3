/*
 * One step of an Aztec encoding, linked to the step before it. add appends a fixed-width value and
 * addBinaryShift a run of raw bytes of the text, written after a binary-shift header.
 */
package o;

import com.google.zxing.common.BitArray;

abstract class Token {
    static final Token EMPTY = new SimpleToken(null, 0, 0);
    private final Token previous;

    Token(Token previous) {
        this.previous = previous;
    }

    final Token getPrevious() {
        return previous;
    }

    final Token add(int value, int bitCount) {
        return new SimpleToken(this, value, bitCount);
    }

    final Token addBinaryShift(final int start, final int byteCount) {
        return new Token(this) {
            @Override
            void appendTo(BitArray bits, byte[] text) {
                for (int i = 0; i < byteCount; i++) {
                    // A header before the first byte, and a second one before byte 31 when a
                    // single 5-bit length cannot hold the count but two can.
                    if (i == 0 || (i == 31 && byteCount <= 62)) {
                        bits.appendBits(31, 5);
                        if (byteCount > 62) {
                            bits.appendBits(byteCount - 31, 16);
                        } else {
                            bits.appendBits(i == 0 ? Math.min(byteCount, 31) : byteCount - 31, 5);
                        }
                    }
                    bits.appendBits(text[start + i], 8);
                }
            }
        };
    }

    abstract void appendTo(BitArray bitArray, byte[] text);
}
