/*
 * Decrypts a stream of 8-byte blocks with a round cipher on two 32-bit halves. When intensity is
 * 3, it also chains blocks: each decrypted block is XOR-ed with the previous ciphertext block. The
 * constructor derives four key words from a 64-bit seed and an int. read, skip and available all
 * go through fillBlock, which decrypts a block once the previous one is used up. fillBlock also
 * peeks one byte ahead to find the final block, whose last byte gives the padding length.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeyedBlockInputStream extends FilterInputStream {
    /**
     * (sqrt(5) - 1) * 2^15 is about 40503, which is past the short range, so the cast wraps it to
     * -25033; it is then used sign-extended.
     */
    private static final short goldenShort = (short) ((Math.sqrt(5) - 1) * Math.pow(2, 8 * 2 - 1));

    private int nextByte;
    /**
     * Only the value 3 turns on chaining.
     */
    private int unitFlow;
    private byte[] block;
    private byte[] ivBuffer;
    private byte[] prevBlock;
    private int bufferPos;
    private int bufferLimit;
    private int rounds;

    private int keyD;
    private int keyWord1;
    private int keyWord2;
    private int keyC;

    public KeyedBlockInputStream(InputStream in, int[] keySeed, int paddingVal, byte[] ivSeed, int rounds, int intensity) throws IOException {
        super(new BufferedInputStream(in, 4096));

        this.nextByte = Integer.MAX_VALUE;
        this.block = new byte[8];
        this.ivBuffer = new byte[8];
        this.prevBlock = new byte[8];
        this.bufferPos = 8;
        this.bufferLimit = 8;
        // Clamped to 5..16, so 20 becomes 16 and 2 becomes 5.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.unitFlow = intensity;

        // ivSeed is read only in chaining mode and must then hold at least 8 bytes.
        if (intensity == 3) {
            System.arraycopy(ivSeed, 0, this.ivBuffer, 0, 8);
        }

        // keySeed[0] becomes the high 32 bits and keySeed[1] the low; the masks stop a negative
        // low word from sign-extending over the high one.
        setKey((keySeed[0] & 0xFFFFFFFFL) << 32 | (keySeed[1] & 0xFFFFFFFFL), paddingVal);
    }

    @Override
    public int read() throws IOException {
        fillBlock();
        return bufferPos >= bufferLimit ? -1 : block[bufferPos++] & 0xFF;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int end = off + len;
        int bytesLeft = end - off;
        for (int i = off; i < end; i++, bytesLeft--) {
            fillBlock();
            if (bufferPos >= bufferLimit) {
                return i == off ? -1 : len - bytesLeft;
            }
            buf[i] = block[bufferPos++];
        }
        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        long i = 0;
        while (i < n && read() != -1) i++;
        return i;
    }

    @Override
    public int available() throws IOException {
        fillBlock();
        return bufferLimit - bufferPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void setKey(long paddingValue, int xorMask) {
        // A zero second argument selects expandKey. Otherwise the low word, its product and XOR
        // with the argument, and the high word become the four key words.
        if (xorMask == 0) {
            expandKey(paddingValue);
            return;
        }

        this.keyD = (int) paddingValue;

        // Multiply by the mask
        this.keyWord1 = this.keyD * xorMask;

        this.keyWord2 = this.keyD ^ xorMask;

        // Grab the upper part of 'paddingValue', turned into an int. It is allowed the sign bit be set.
        this.keyC = (int) (paddingValue >> 32);
    }

    private void expandKey(long key) {
        // The lower 32 bits of the key are used directly.
        this.keyD = (int) key;

        // The remaining values are derived from the key shifted right by 3.
        final long nontrivial = key >> 3;

        // The product is computed in long and may wrap; only bits 32 to 63 are kept.
        this.keyWord1 = (int) (goldenShort * nontrivial >> 32);

        // Upper half of the key.
        this.keyWord2 = (int) (key >> 32);

        this.keyC = (int) (nontrivial + goldenShort);
    }

    private void decryptBlock() {
        if (unitFlow == 3) {
            // Saves the ciphertext before it is overwritten, because it becomes the IV for the
            // next block.
            System.arraycopy(block, 0, prevBlock, 0, block.length);
        }

        // Packs bytes 0-3 big-endian into left and bytes 4-7 into right; the masks drop the sign
        // bits added by byte promotion.
        int left = (block[0] << 24 & ~0xFFFFFF) + (block[1] << 16 & 0xFF0000) +
                (block[2] << 8 & 0xFF00) + (block[3] & 0xFF);
        int right = (block[4] << 24 & ~0xFFFFFF) + (block[5] << 16 & 0xFF0000) +
                (block[6] << 8 & 0xFF00) + (block[7] & 0xFF);

        // Each round undoes right and then left, with a multiplier counting down; with rounds 5 it
        // uses 5, 4, 3, 2, 1.
        for (int round = 0; round < rounds; round++) {
            right -= ((left << 4) + keyWord2) ^ (left + (rounds - round) * goldenShort) ^
                    ((left >>> 5) + keyC);
            left -= ((right << 4) + keyD) ^ (right + (rounds - round) * goldenShort) ^
                    ((right >>> 5) + keyWord1);
        }

        block[0] = (byte) (left >> 24);
        block[1] = (byte) (left >> 16);
        block[2] = (byte) (left >> 8);
        block[3] = (byte) left;
        block[4] = (byte) (right >> 24);
        block[5] = (byte) (right >> 16);
        block[6] = (byte) (right >> 8);
        block[7] = (byte) right;

        if (unitFlow == 3) {
            // XORs with the previous ciphertext (ivSeed for the first block); the saved ciphertext
            // then becomes the next IV.
            xorWithIv();
            System.arraycopy(prevBlock, 0, ivBuffer, 0, prevBlock.length);
        }
    }

    private void xorWithIv() {
        for (int i = 0; i < 8; i++) {
            block[i] ^= ivBuffer[i];
        }
    }

    private int fillBlock() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = this.in.read();
        }

        if (bufferPos == 8) {
            block[0] = (byte) nextByte;

            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            } else {
                int bytesRead = 1;
                do {
                    int read = this.in.read(block, bytesRead, 8 - bytesRead);
                    if (read <= 0) {
                        break;
                    }
                    bytesRead += read;
                } while (bytesRead < 8);

                if (bytesRead < 8) {
                    throw new IllegalStateException("unexpected block size");
                }

                decryptBlock();

                // If the peeked byte is -1 and block[7] is 3, bufferLimit becomes 5 and only five
                // bytes of this block are returned.
                nextByte = in.read();
                bufferPos = 0;
                bufferLimit = nextByte < 0 ? 8 - (block[7] & 0xFF) : 8;
            }
        }
        return bufferLimit;
    }
}
