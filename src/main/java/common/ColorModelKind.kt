// Colour models of a ColorSpaceModel; only RGB is told apart.
package common

object ColorModelKind {
    fun isSame(a: Int, b: Int): Boolean = a == b

    fun rgbModel(): Int = 1
}
