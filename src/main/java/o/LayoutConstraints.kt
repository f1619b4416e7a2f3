// Compares, hashes and prints layout constraints held as a PackedConstraints Long.
package o

object LayoutConstraints {
    fun areEqual(a: Long, b: Long): Boolean = a == b

    fun hash(constraints: Long): Int = constraints.hashCode()

    fun describeConstraints(constraints: Long): String = PackedConstraints(constraints).run {
        fun size(v: Int) = if (v == Int.MAX_VALUE) "Infinity" else v.toString()
        "Constraints(minWidth = $minWidth, maxWidth = ${size(maxWidth)}, minHeight = $minHeight, maxHeight = ${size(maxHeight)})"
    }
}
