// Walks one trie level and yields each of its entries as a map entry.
package o

class EntryObserver<K, V> : CompositeGeneratedAdaptersObserver() {
    override fun next(): Any? = node.entries[index++]
}
