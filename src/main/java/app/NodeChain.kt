// Holds the node type of a tree node's modifier chain.
package app

object NodeChain {
    /** A node of the chain: its kind flags, its neighbours and the tree node holding it. */
    open class Node(private val flags: Int) : ElementChain.Node, NodeOwner {
        internal var tree: TreeNode? = null
        internal var above: Node? = null
        internal var below: Node? = null

        fun getNode(): Node = this

        override fun node(): Node = this

        fun isAttached(): Boolean = tree?.isValid() == true

        fun getChild(): Node? = below

        override fun parent(): Node? = above

        override fun getFlags(): Int = flags

        // The flags of this node and every node after it in the chain.
        fun getAggregateFlags(): Int = flags or (below?.getAggregateFlags() ?: 0)

        override fun aggregateFlags(): Int = getAggregateFlags()
    }
}
