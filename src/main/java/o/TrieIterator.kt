/*
 * Iterates the entries of a hash trie depth first, keeping one observer per level on the path from
 * the root; before each step it moves down to a child or back up until an observer stands at an
 * entry.
 */
package o

abstract class TrieIterator<K, V, T>(
    node: TrieNode<K, V>,
    private val path: Array<TrieLevelWalker>,
) : Iterator<T> {
    private var level = 0

    init {
        path[0].reset(node)
        ready()
    }

    private fun ready() {
        while (!path[level].hasNextEntry()) {
            val child = path[level].nextNode()
            if (child != null) path[++level].reset(child) else if (level > 0) level-- else return
        }
    }

    override fun hasNext(): Boolean = path[level].hasNextEntry()

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return (path[level].next() as T).also { ready() }
    }
}
