/*
 * Decrypts a stream of fixed-size blocks by XOR-ing each block with a key word and hands out the
 * plaintext one byte at a time. Every read path goes through fillBuffer, which loads and decrypts
 * a block only once the current one is used up. It keeps one byte of lookahead to spot the final
 * block, whose last byte gives the padding length.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockInputStream extends FilterInputStream {
    private final int blockSize;
    private byte[] buffer;
    private long[] keysA;
    private long[] keysB;
    private int bufferPos;
    private int bufferLimit;
    /**
     * One byte read ahead from the wrapped stream. Integer.MAX_VALUE means nothing has been read
     * yet, and a negative value means the current block is the last.
     */
    private int headerByte;
    private short keyIndex;

    public BlockInputStream(InputStream inputStream, int keyHigh, int keyLow, short blockSize, int saltHigh, int saltLow) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));

        this.headerByte = Integer.MAX_VALUE;
        // Clamped to 4..8, so 16 becomes 8 and 2 becomes 4; one long key word supplies at most
        // eight bytes.
        this.blockSize = Math.min(Math.max(blockSize, 4), 8);

        buffer = new byte[this.blockSize];
        keysA = new long[4];
        keysB = new long[4];

        // Setting both to blockSize makes the first read load a block.
        bufferLimit = this.blockSize;
        bufferPos = bufferLimit;

        keysA = NumberedThreadFactory.createKeys(keyHigh ^ saltLow, this.blockSize ^ saltLow);
        keysB = NumberedThreadFactory.createKeys(keyLow ^ saltLow,  saltHigh ^ saltLow);
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        return bufferPos >= bufferLimit ? -1 : buffer[bufferPos++] & 0xFF;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int end = off + len;
        int bytesLeft = end - off;
        for (int i = off; i < end; i++, bytesLeft--) {
            fillBuffer();
            if (bufferPos >= bufferLimit) {
                // Returns -1 only if nothing was copied, otherwise the count so far, i - off.
                return i == off ? -1 : len - bytesLeft;
            }
            buf[i] = buffer[bufferPos++];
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
        fillBuffer();
        return bufferLimit - bufferPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void decryptBlock() {
        NumberedThreadFactory.advanceKeys(keysA, keysB, keyIndex);

        for (int j = 0; j < blockSize; j++) {
            // Byte j uses bits 8j to 8j+7 of the key word, lowest byte first.
            buffer[j] ^= (keysA[keyIndex] >> j * 8 & 0xFFL);
        }

        // The index cycles 0, 1, 2, 3, so each key array needs at least four entries.
        keyIndex = (short) ((keyIndex + 1) % 4);
    }

    private int fillBuffer() throws IOException {
        int bytesRead;
        if (headerByte == Integer.MAX_VALUE) {
            headerByte = in.read();
        }

        if (bufferPos == blockSize) {
            buffer[0] = (byte) headerByte;

            // An empty wrapped stream reaches this branch on its first read and throws.
            if (headerByte < 0) {
                throw new IllegalStateException("unexpected block size");
            } else {
                bytesRead = 1;
                do {
                    // Loops because one read may return fewer bytes than asked; a short block
                    // throws below.
                    int read = in.read(buffer, bytesRead, blockSize - bytesRead);
                    if (read <= 0) {
                        break;
                    }
                    bytesRead += read;
                } while (bytesRead < blockSize);

                if (bytesRead < blockSize) {
                    throw new IllegalStateException("unexpected block size");
                }

                decryptBlock();

                // This peeked byte decides whether the block just decrypted is the final, padded
                // one.
                headerByte = in.read();
                bufferPos = 0;
                // The last block's final byte holds the padding length.
                bufferLimit = headerByte < 0 ? blockSize - (buffer[blockSize - 1] & 0xFF) : blockSize;
            }
        }
        return bufferLimit;
    }
}
