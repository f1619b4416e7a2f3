/*
 * Owns a root FocusNode, exposes it as a modifier and moves focus within its tree. moveFocus first
 * lets the active node redirect or cancel the move. Otherwise it runs a directional search, and
 * finally tries wrap-around for Next and Previous, which clears focus back to the root and
 * searches again. clearFocus resets the root to a state derived from its current one.
 */
package o

class FocusController(
    private val focusModifier: FocusNode = FocusNode(focusState = FocusState.Inactive),
) : FocusCoordinator {
    val focusSearch: UiModifier = UiModifier.attachFocus(focusModifier)

    /**
     * Must be assigned before moveFocus runs, because customTarget and searchFocus both read it;
     * an earlier call throws UninitializedPropertyAccessException.
     */
    lateinit var focusHandler: FocusLayoutDirection

    /**
     * Only an Inactive root becomes Active; every other state is left as is.
     */
    fun activateIfInactive() {
        if (focusModifier.focusState == FocusState.Inactive) {
            focusModifier.focusState = FocusState.Active
        }
    }

    fun deactivate() {
        focusModifier.clearFocusState(true)
    }

    override fun clearFocus(isProcessedNotUsed: Boolean) {
        val current = focusModifier.focusState
        // Collapses each state to the one the root should hold after clearing: any active variant
        // becomes Active, deactivated variants become Deactivated, and Inactive stays Inactive.
        val focusState = when (current) {
            FocusState.Active -> {
                FocusState.Active
            }

            FocusState.ActiveParent -> {
                FocusState.Active
            }

            FocusState.Captured -> {
                FocusState.Active
            }

            FocusState.Deactivated -> {
                FocusState.Deactivated
            }

            FocusState.DeactivatedParent -> {
                FocusState.Deactivated
            }

            FocusState.Inactive -> {
                FocusState.Inactive
            }
        }

        // The new state is written only when clearFocusState reports success.
        if (focusModifier.clearFocusState(isProcessedNotUsed)) {
            focusModifier.focusState = focusState
        }
    }

    override fun moveFocus(direction: MoveDirection): Boolean {
        // With no active node there is nothing to move from, so the move fails.
        val rect = focusModifier.findActiveNode()
        if (rect == null) {
            return false
        }
        // Search callback: landing on the starting node counts as failure, and landing on a
        // parentless node throws. Any other node is granted focus.
        val onFound: (FocusNode) -> Boolean = { requestedModifier ->
            if (requestedModifier == rect) {
                false
            } else {
                if (requestedModifier.parent == null) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                requestedModifier.grantFocus()
                true
            }
        }

        // Cancel ends the move with false. A concrete target gets focus directly. Default falls
        // back to the directional search and then to wrap-around.
        val target = rect.customTarget(direction, focusHandler)
        val cancel = FocusRequestTarget.Cancel
        return if (target != cancel) {
            val fallback = FocusRequestTarget.Default
            if (target != fallback) {
                target.requestFocus()
                true
            } else if (focusModifier.searchFocus(direction, focusHandler, onFound) || tryFocusSearch(direction)) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    fun clearObservers() {
        focusModifier.refreshFocus()
    }

    fun currentFocus(): FocusNode {
        return focusModifier.resolveFocused()
    }

    // Wraps around to the other end when moving to the next or previous item from a focused child.
    private fun tryFocusSearch(direction: MoveDirection): Boolean {
        // Wrap-around applies only when focus sits in a descendant rather than on the root itself,
        // and only for Next or Previous.
        if (focusModifier.focusState.hasFocus &&
            !focusModifier.focusState.isFocused &&
            (direction == MoveDirection.Next || direction == MoveDirection.Previous)
        ) {
            clearFocus(isProcessedNotUsed = false)
            // moveFocus is retried only if clearing left the root focused, so this recursion runs
            // at most once per wrap.
            return if (!focusModifier.focusState.isFocused) {
                false
            } else {
                moveFocus(direction = direction)
            }
        }
        return false
    }
}
