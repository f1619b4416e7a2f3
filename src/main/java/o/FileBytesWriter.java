/*
 * Declares an operation that writes a byte array to a file and reports the outcome as a boolean.
 */
package o;

import java.io.File;

public interface FileBytesWriter {
    boolean writeBytes(File file, byte[] bytes, boolean flag);
}
