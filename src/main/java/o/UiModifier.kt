// The elements to attach to a node of the tree, such as a focus node.
package o

class UiModifier(val elements: List<Any>) {
    companion object {
        fun attachFocus(node: FocusNode): UiModifier = UiModifier(listOf(node))
    }
}
