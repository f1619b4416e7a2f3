// Resolves the scoped value under a key.
package app

import o.LocalKey

interface ScopedValueReader {
    fun <T> resolve(clone: LocalKey<T>): T
}
