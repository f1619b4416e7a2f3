// A node of a hash trie: the entries stored at this level and the child nodes below it.
package o

class TrieNode<K, V>(
    entries: Map<K, V>,
    val children: List<TrieNode<K, V>> = emptyList(),
) {
    val entries: List<Map.Entry<K, V>> = entries.entries.toList()
}
