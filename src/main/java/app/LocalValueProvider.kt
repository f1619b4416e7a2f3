// An element that provides a value (element) under a key to the nodes after and below its own.
package app

import o.LocalKey

interface LocalValueProvider {
    val key: LocalKey<*>
    val element: Any
}
