/*
 * Where copied byte ranges are written: any output stream.
 */
package o

typealias ByteOutput = java.io.OutputStream
