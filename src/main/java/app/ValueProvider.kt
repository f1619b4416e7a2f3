// A node that provides scoped values, and under which keys.
package app

import o.LocalKey

interface ValueProvider {
    fun getProvidedValues(): Collection<LocalKey<*>>
}
