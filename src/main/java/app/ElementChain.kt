// The chain of modifier nodes a tree node holds, behind an empty head node.
package app

class ElementChain(tree: TreeNode, nodes: List<NodeChain.Node>) {
    private val head = NodeChain.Node(0)
    private val tail: NodeChain.Node

    init {
        head.tree = tree
        tail = nodes.fold(head) { above, node ->
            node.tree = tree
            node.above = above
            above.below = node
            node
        }
    }

    fun head(): NodeChain.Node = head

    fun getHeadNode(): NodeChain.Node = head

    fun tail(): Node = tail

    interface Node {
        fun getFlags(): Int

        fun aggregateFlags(): Int

        fun parent(): Node?
    }
}
