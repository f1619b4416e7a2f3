/*
 * Checks that MapEntrySet's contains and remove answer false for objects that are not map entries,
 * while real entries reach hasEntry and deleteEntry. The subclass is backed by a one-entry map.
 */
package app

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapEntrySetTest {
    private val map = mutableMapOf("a" to 1)
    private val set = object : MapEntrySet<MutableMap.MutableEntry<String, Int>, String, Int>() {
        override val size get() = map.size
        override fun iterator() = map.entries.iterator()
        override fun add(element: MutableMap.MutableEntry<String, Int>) = throw UnsupportedOperationException()
        override fun hasEntry(entry: Map.Entry<String, Int>) = map[entry.key] == entry.value
        override fun deleteEntry(entry: Map.Entry<String, Int>) = map.remove(entry.key, entry.value)
    }

    @Test
    fun nonEntriesAreRejected() {
        @Suppress("UNCHECKED_CAST")
        val anything = set as MutableSet<Any?>
        assertFalse(anything.contains("a"))
        assertFalse(anything.remove("a"))
        assertTrue(set.contains(map.entries.first()))
        // deleteEntry removes the entry only when its key still maps to the same value, which
        // leaves the map empty here.
        assertTrue(set.remove(map.entries.first()))
        assertTrue(map.isEmpty())
    }
}
