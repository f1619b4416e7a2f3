// The scoped values a node provides, by key.
package app

import o.LocalKey

class ProvidedValues(private val values: Map<LocalKey<*>, Any?>) {
    val keys: Set<LocalKey<*>> get() = values.keys

    fun contains(key: LocalKey<*>): Boolean = key in values

    @Suppress("UNCHECKED_CAST")
    fun <T> rePost(key: LocalKey<T>): T = values[key] as T
}

val NoProvidedValues: ProvidedValues = ProvidedValues(emptyMap())
