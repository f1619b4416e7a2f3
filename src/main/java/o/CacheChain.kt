/*
 * Joins two key-value stores into a two-level cache: reads try the first store and fall back to
 * the second, while writes and clears go to both stores.
 */
package o

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class CacheChain<Key, Data>(
    private val first: KeyValueStore<Key, Data>,
    private val second: KeyValueStore<Key, Data>,
) : CacheGroup<Key, Data> {

    init {
        // Construction throws IllegalArgumentException when hasDuplicates reports true.
        require(this.hasDuplicates().not()) { "Cache creates a circular reference" }
    }

    override fun stores(): List<KeyValueStore<Key, Data>> = listOf(first, second)

    /**
     * Each supervisorScope waits for its child, so the stores are cleared one after another.
     */
    override suspend fun clearAll(key: Key) =
        listOf(first, second).forEach { supervisorScope { launch { it.clear(key) } } }

    // Reads through to the second store and copies a hit back into the first.
    override suspend fun get(key: Key): Data? =
        first.get(key) ?: second.get(key)?.also { first.put(key, it) }

    override suspend fun put(key: Key, data: Data) =
        listOf(first, second).forEach { supervisorScope { launch { it.put(key, data) } } }
}
