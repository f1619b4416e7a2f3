// Walks one level of a trie path: first the node's entries, then its child nodes one by one.
package o

abstract class TrieLevelWalker {
    protected lateinit var node: TrieNode<*, *>
    protected var index = 0
    private var child = 0

    fun reset(node: TrieNode<*, *>) {
        this.node = node
        index = 0
        child = 0
    }

    fun hasNextEntry(): Boolean = index < node.entries.size

    fun nextNode(): TrieNode<*, *>? = node.children.getOrNull(child++)

    abstract fun next(): Any?
}
