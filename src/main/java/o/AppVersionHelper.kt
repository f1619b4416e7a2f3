/*
 * Compares dotted version names part by part as numbers: a missing part counts as 0, and so does
 * a part that is not a number when lenient (else that part throws NumberFormatException).
 */
package o

object AppVersionHelper {
    fun compareVersions(first: String, second: String, lenient: Boolean): Int {
        val a = first.split('.')
        val b = second.split('.')
        for (i in 0 until maxOf(a.size, b.size)) {
            val order = part(a.getOrNull(i), lenient).compareTo(part(b.getOrNull(i), lenient))
            if (order != 0) return order
        }
        return 0
    }

    private fun part(text: String?, lenient: Boolean): Long =
        if (text == null) 0 else if (lenient) text.trim().toLongOrNull() ?: 0 else text.trim().toLong()
}
