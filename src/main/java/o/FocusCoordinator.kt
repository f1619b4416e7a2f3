// Clears and moves focus in a focus tree.
package o

interface FocusCoordinator {
    fun clearFocus(isProcessedNotUsed: Boolean)
    fun moveFocus(direction: MoveDirection): Boolean
}
