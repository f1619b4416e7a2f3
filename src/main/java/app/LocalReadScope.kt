// Reads the scoped value under a key for an element.
package app

import o.LocalKey

interface LocalReadScope {
    fun read(key: LocalKey<*>): Any?
}
