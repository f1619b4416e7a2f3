// The writing role of a file reader/writer.
package app

typealias StyleValues = o.FileBytesWriter
