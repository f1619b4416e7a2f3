/*
 * An immutable run of bytes, held in [data].
 */
package o

class ByteData(val data: ByteArray)
