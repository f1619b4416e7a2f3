/*
 * Checks that GroupedLinkedMap keeps several values per key, gives out the newest value on get and
 * drains groups least recent first, calling onEvict on every key passed to put or get.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GroupedLinkedMapTest {
    private val evicted = mutableListOf<String>()

    private inner class Key(val name: String) : Evictable {
        override fun onEvict() { evicted += name }
        override fun equals(other: Any?) = other is Key && other.name == name
        override fun hashCode() = name.hashCode()
    }

    @Test
    fun getTakesTheLastValueAndRemoveLastDrainsTheLeastRecentGroup() {
        val map = GroupedLinkedMap<Key, Int>()
        map.put(Key("a"), 1)
        map.put(Key("a"), 2)
        map.put(Key("b"), 3)
        assertEquals(2, map.get(Key("a")))
        assertNull(map.get(Key("c")))
        // The get of "a" made "b" the least recent group, so its 3 comes out first, then a's
        // remaining 1, then null once the map is empty.
        assertEquals(listOf(3, 1, null), List(3) { map.removeLast() })
        assertEquals(listOf("a", "a", "b", "a", "c"), evicted)
    }
}
