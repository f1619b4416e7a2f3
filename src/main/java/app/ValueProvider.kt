// A node that provides scoped values, and under which keys.
package app

interface ValueProvider {
    fun getProvidedValues(): Collection<ValueKey<*>>
}
