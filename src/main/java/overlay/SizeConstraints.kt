// The largest width and height a child may take.
package overlay

internal data class SizeConstraints(val maxWidth: Int, val maxHeight: Int) {
    companion object {
        fun maxHeightOf(c: SizeConstraints): Int = c.maxHeight

        fun limitOf(c: SizeConstraints): Int = c.maxWidth
    }
}
