// The Long behind a packed value: packing keeps the bits as they are.
package o

object PackedLong {
    @JvmStatic
    fun unboxImpl(value: Long): Long = value
}
