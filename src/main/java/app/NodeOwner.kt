// Something that stands for a node of the modifier chain.
package app

interface NodeOwner {
    fun node(): NodeChain.Node
}
