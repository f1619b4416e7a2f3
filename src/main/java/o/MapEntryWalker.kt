/*
 * Fixes the base type's item type to Map.Entry and passes it the adapter with eight new
 * TrieEntryWalker instances.
 */
package o

class MapEntryWalker<K, V>(adapter: TrieNode<K, V>) :
    TrieIterator<K, V, Map.Entry<K, V>>(adapter,
        Array<TrieLevelWalker>(8) { TrieEntryWalker<K, V>() })
