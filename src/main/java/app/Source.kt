/*
 * Yields the value held for a key, such as a token for a token type and request URL.
 */
package app

internal interface Source<K, V> {
  suspend fun get(key: K): V
}
