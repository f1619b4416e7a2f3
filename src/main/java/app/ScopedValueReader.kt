// Resolves the scoped value under a key.
package app

interface ScopedValueReader {
    fun <T> resolve(clone: LocalKey<T>): T
}
