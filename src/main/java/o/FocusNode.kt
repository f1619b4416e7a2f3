/*
 * A node of the focus tree: its state, its parent and its ordered children. It provides itself as
 * the focus target of the nodes below it and keeps the key input nodes registered with it. Next and
 * Previous search the tree in order; targets may redirect or cancel a move from this node.
 */
package o

import app.FocusLocals
import app.KeyInputNode
import app.LocalValueProvider

class FocusNode(
    var focusState: FocusState = FocusState.Inactive,
    children: List<FocusNode> = emptyList(),
) : LocalValueProvider {
    var parent: FocusNode? = null
        private set
    private val children: List<FocusNode> = children.onEach { it.parent = this }
    private val keyInputs = LinkedHashSet<KeyInputNode>()

    /** Where a move in a direction goes instead of the search; Default when absent. */
    val targets = HashMap<MoveDirection, FocusRequestTarget>()

    override val key get() = FocusLocals.focusTargetKey()
    override val element: Any get() = this

    fun keyInputNodes(): MutableCollection<KeyInputNode> = keyInputs

    fun findActiveNode(): FocusNode? =
        if (focusState.isFocused) this else children.firstNotNullOfOrNull { it.findActiveNode() }

    fun resolveFocused(): FocusNode = findActiveNode() ?: this

    // Gives the focused node focus again, which sets its ancestors' states back in line.
    fun refreshFocus() {
        findActiveNode()?.grantFocus()
    }

    fun customTarget(direction: MoveDirection, layoutDirection: FocusLayoutDirection): FocusRequestTarget =
        targets[direction] ?: FocusRequestTarget.Default

    // Clears focus from this node and below; a captured node lets go only when forced.
    fun clearFocusState(force: Boolean): Boolean {
        val cleared = children.all { it.clearFocusState(force) } && (force || focusState != FocusState.Captured)
        if (cleared) focusState = if (focusState.isDeactivated) FocusState.Deactivated else FocusState.Inactive
        return cleared
    }

    // Takes focus from wherever it is in the tree; the ancestors become parents of the focus.
    fun grantFocus() {
        generateSequence(this) { it.parent }.last().clearFocusState(true)
        focusState = FocusState.Active
        generateSequence(parent) { it.parent }.forEach {
            it.focusState = if (it.focusState.isDeactivated) FocusState.DeactivatedParent else FocusState.ActiveParent
        }
    }

    // Finds the node before or after the focused one in tree order (the first or last one when this
    // node itself has focus) and hands it to onFound. One-dimensional, so layout direction is moot.
    fun searchFocus(direction: MoveDirection, layoutDirection: FocusLayoutDirection, onFound: (FocusNode) -> Boolean): Boolean {
        val order = descendants().filter { !it.focusState.isDeactivated }
        val at = order.indexOf(findActiveNode())
        val found = when {
            direction == MoveDirection.Next -> order.getOrNull(at + 1)
            at < 0 -> order.lastOrNull()
            else -> order.getOrNull(at - 1)
        }
        return found != null && onFound(found)
    }

    private fun descendants(): List<FocusNode> = children.flatMap { listOf(it) + it.descendants() }
}
