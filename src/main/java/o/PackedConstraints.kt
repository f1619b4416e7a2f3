// Layout constraints packed in one Long: min width, max width, min height and max height, 16 bits
// each from the low end. 0xFFFF stands for no bound (Int.MAX_VALUE); larger sizes become unbounded.
package o

@JvmInline
value class PackedConstraints(val value: Long) {
    constructor(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int) : this(
        intArrayOf(minWidth, maxWidth, minHeight, maxHeight).foldIndexed(0L) { i, acc, v ->
            acc or (v.coerceIn(0, 0xFFFF).toLong() shl 16 * i)
        }
    )

    val minWidth: Int get() = part(0)
    val maxWidth: Int get() = part(1)
    val minHeight: Int get() = part(2)
    val maxHeight: Int get() = part(3)

    private fun part(i: Int): Int = ((value ushr 16 * i) and 0xFFFF).toInt().let { if (it == 0xFFFF) Int.MAX_VALUE else it }
}
