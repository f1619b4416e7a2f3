/*
 * Chains key handlers across nodes and routes platform key events to the node of the active focus
 * target. When its locals update, a node moves itself from its old focus target's key input node
 * set to the new target's set, and stores the key input node read from the same scope as its next
 * node. Preview handlers run first, starting at the far end of the next-node chain, then main
 * handlers run from this node along the chain until one returns true. onPlaced only records the
 * owner.
 */
package app

import android.view.KeyEvent
import o.OnPlacedElement
import o.LocalKey

class KeyInputNode(
    private val onKeyEvent: ((KeyInputEvent) -> Boolean)?,
    private val onPreKeyEvent: ((KeyInputEvent) -> Boolean)?,
) : ModifierElement, LocalValueProvider, OnPlacedElement {
    private var owner: NodeOwner? = null

    /**
     * The focus target whose node set currently holds this node; null until onLocalsUpdated runs.
     */
    private var keyTarget: FocusTarget? = null

    private var nextNode: KeyInputNode? = null

    override val element: Any
        get() = self()

    fun self(): KeyInputNode {
        return this
    }

    fun getNext(): KeyInputNode? {
        return nextNode
    }

    fun getState(): NodeOwner? {
        return owner
    }

    override val key: LocalKey<KeyInputNode>
        get() = KeyInputLocals.keyInputKey()

    // Routes the event to the key input node of the active focus target, preview handlers first.
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val target = keyTarget
        if (target != null) {
            // The event goes to the active child's node, which need not be this one.
            FocusTargets.findActiveChild(target)?.let {
                FocusTargets.findKeyInputNode(it)
            }?.let { data ->
                if (data.dispatchPreKeyEvent(event)) {
                    return true
                }
                return data.handleKeyEvent(event)
            }
        }
        // Reached when there is no target, no active child or no node for that child.
        throw IllegalStateException("KeyEvent can't be processed because this key input node is not active.")
    }

    override fun onLocalsUpdated(scope: LocalReadScope) {
        var model = keyTarget
        if (model != null) {
            // Removing before reassigning keeps this node registered with at most one target.
            model.keyInputNodes()?.remove(this)
        }
        keyTarget = scope.read(FocusLocals.focusTargetKey()) as FocusTarget?
        model = keyTarget
        if (model != null) {
            model.keyInputNodes()?.add(this)
        }
        nextNode =
            scope.read(KeyInputLocals.keyInputKey()) as KeyInputNode?
    }

    fun dispatchPreKeyEvent(event: KeyEvent): Boolean {
        val next = nextNode
        // A true result from the chain stops this node's own preview handler from running.
        if (next != null && next.dispatchPreKeyEvent(event)) {
            return true
        }
        val handler = onPreKeyEvent
        return if (handler != null) handler(KeyInputEvent(event)) else false
    }

    fun handleKeyEvent(event: KeyEvent): Boolean {
        val handler = onKeyEvent
        val handled =
            if (handler != null) handler(KeyInputEvent(event)) else null
        // A missing handler counts as not handled, so the event moves on to the next node.
        if (handled != null && handled) {
            return true
        }
        val next = nextNode
        return if (next != null) next.handleKeyEvent(event) else false
    }

    override fun onPlaced(coordinates: Coordinates) {
        val nodeCoordinates = coordinates as NodeCoordinates
        owner = nodeCoordinates.nodeOwner()
    }
}
