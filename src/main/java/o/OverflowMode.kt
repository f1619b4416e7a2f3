// How text that does not fit is shown, as a number: 1 Clip, 2 Ellipsis, 3 Visible.
package o

object OverflowMode {
    private val names = listOf("Clip", "Ellipsis", "Visible")

    fun areEqual(a: Int, b: Int): Boolean = a == b

    fun hash(mode: Int): Int = mode

    fun describe(mode: Int): String = names.getOrNull(mode - 1) ?: "Invalid"
}
