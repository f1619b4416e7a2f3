// Finds the tree node holding a modifier node, and pushes the chains of a tree node's children.
package app

object TreeNodes {
    fun requireTreeNode(owner: NodeOwner): TreeNode = checkNotNull(owner.node().tree) { "Node is not in a tree" }
}

fun requireHandle(dispatcher: ElementNode): NodeHandle = TreeNodes.requireTreeNode(dispatcher)

fun resetNode(stack: ItemVector<NodeChain.Node>, node: NodeChain.Node) {
    TreeNodes.requireTreeNode(node).children.forEach { stack.add(it.elements().getHeadNode()) }
}
