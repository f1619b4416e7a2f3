/*
 * Base for a mutable set of map entries that rejects non-entries before handing membership and
 * removal to subclass hooks.
 */
package app

abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    final override fun contains(element: E): Boolean {
        // only map entries can be members of this set
        if ((element as Any?) !is Map.Entry<*, *>)
            return false

        return hasEntry(element)
    }

    final override fun remove(element: E): Boolean {
        // only map entries can be members of this set
        if ((element as Any?) !is Map.Entry<*, *>)
            return false

        return deleteEntry(element)
    }

    abstract fun hasEntry(entry: Map.Entry<K, V>): Boolean
    abstract fun deleteEntry(entry: Map.Entry<K, V>): Boolean
}
