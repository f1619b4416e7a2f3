/*
 * A cache made of several key-value stores; hasDuplicates tells whether one store is listed twice.
 */
package o

interface CacheGroup<K, D> {
    fun stores(): List<KeyValueStore<K, D>>

    suspend fun clearAll(key: K)

    suspend fun get(key: K): D?

    suspend fun put(key: K, data: D)

    fun hasDuplicates(): Boolean = stores().let { it.toSet().size < it.size }
}
