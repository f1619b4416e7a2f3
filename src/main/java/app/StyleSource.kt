// The reading role of a file reader/writer.
package app

typealias StyleSource = o.FileBytesReader
