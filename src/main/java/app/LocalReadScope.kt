// Reads the scoped value under a key for an element.
package app

import o.ExecutorDelivery

interface LocalReadScope {
    fun read(key: ExecutorDelivery<*>): Any?
}
