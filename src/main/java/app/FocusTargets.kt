// Finds the focused node under a focus target and the key input node registered with it last.
package app

typealias FocusTarget = o.FocusNode

object FocusTargets {
    fun findActiveChild(target: FocusTarget): FocusTarget? = target.findActiveNode()

    fun findKeyInputNode(target: FocusTarget): KeyInputNode? = target.keyInputNodes().lastOrNull()
}
