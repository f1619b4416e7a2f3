// An element that provides a value (element) under a key to the nodes after and below its own.
package app

import o.ExecutorDelivery

interface LocalValueProvider {
    val key: ExecutorDelivery<*>
    val element: Any
}
