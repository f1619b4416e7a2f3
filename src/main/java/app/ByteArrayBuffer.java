/*
 * Wraps a byte array with a position cursor, built from a capacity (default 10), an array, or an
 * array with a starting position.
 */
package app;

public class ByteArrayBuffer implements BufferContract {
    private byte[] buffer;
    private int position;

    public ByteArrayBuffer() {
        this(10);
    }

    public ByteArrayBuffer(int size) {
        this(new byte[size]);
    }

    public ByteArrayBuffer(byte[] array) {
        this.buffer = array;
        this.position = 0;
    }

    public ByteArrayBuffer(byte[] array, int position) {
        this.buffer = array;
        this.position = position;
    }
}
