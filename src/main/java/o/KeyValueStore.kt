/*
 * One level of a cache: values by key.
 */
package o

interface KeyValueStore<K, D> {
    suspend fun get(key: K): D?

    suspend fun put(key: K, data: D)

    suspend fun clear(key: K)
}
