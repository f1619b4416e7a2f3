/*
 * Checks CacheChain over two in-memory KeyValueStore levels. A value found only in the second
 * level is returned and copied into the first level, clearAll removes the key from both, and
 * passing the same store twice is rejected.
 */
package o

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheChainTest {
    /**
     * A map-backed store whose map the tests seed and read directly.
     */
    private class MapStore : KeyValueStore<String, String> {
        val map = mutableMapOf<String, String>()
        override suspend fun get(key: String) = map[key]
        override suspend fun put(key: String, data: String) { map[key] = data }
        override suspend fun clear(key: String) { map.remove(key) }
    }

    @Test
    fun aSecondLevelHitIsCopiedUp() = runBlocking {
        val first = MapStore()
        val second = MapStore().apply { map["k"] = "v" }
        val chain = CacheChain(first, second)
        assertEquals("v", chain.get("k"))
        // The first level started empty, so finding v there shows that get copied the second-level
        // hit upward.
        assertEquals("v", first.map["k"])
        chain.clearAll("k")
        assertTrue(first.map.isEmpty() && second.map.isEmpty())
    }

    @Test
    fun oneStoreTwiceThrows() {
        val store = MapStore()
        // Passing one instance as both levels throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { CacheChain(store, store) }
    }
}
