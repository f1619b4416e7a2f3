// Walks one trie level and yields each of its entries as a map entry.
package o

class TrieEntryWalker<K, V> : TrieLevelWalker() {
    override fun next(): Any? = node.entries[index++]
}
