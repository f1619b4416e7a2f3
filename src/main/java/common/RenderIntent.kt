// Render intents of a colour conversion: relative (the default) keeps white white, absolute keeps
// the source's white as it is.
package common

object RenderIntent {
    fun isSame(a: Int, b: Int): Boolean = a == b

    fun absoluteMode(): Int = 3

    fun defaultMode(): Int = 1
}
