/*
 * Declares a single operation that returns the contents of a file as a byte array.
 */
package o;

import java.io.File;

public interface FileBytesReader {
    byte[] readBytes(File file);
}
