// Where a focus move goes instead of the search: Cancel stops it, Default leaves it to the search,
// any other target gives its node focus.
package o

class FocusRequestTarget(private val node: FocusNode? = null) {
    fun requestFocus() {
        node?.grantFocus()
    }

    companion object {
        val Cancel = FocusRequestTarget()
        val Default = FocusRequestTarget()
    }
}
