// A node of the layout tree: its parent, its children and the chain of modifier nodes it holds.
package app

class TreeNode(vararg nodes: NodeChain.Node) {
    private var up: TreeNode? = null
    private var removed = false
    internal val children = ArrayList<TreeNode>()
    private val chain = ElementChain(this, nodes.asList())

    fun add(child: TreeNode): TreeNode {
        child.up = this
        child.removed = false
        children.add(child)
        return child
    }

    fun remove(child: TreeNode) {
        children.remove(child)
        child.up = null
        child.removed = true
    }

    fun parent(): TreeNode? = up

    fun elements(): ElementChain = chain

    fun getOwner(): ElementChain = chain

    // Valid while neither it nor an ancestor has been removed from its parent.
    fun isValid(): Boolean = !removed && (up?.isValid() ?: true)
}

typealias NodeHandle = TreeNode
