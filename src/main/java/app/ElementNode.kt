/*
 * The node that holds one element. It reads scoped values for the element, noting each key read,
 * provides the element's value under its key when the element is a LocalValueProvider, and runs the
 * element's onLocalsUpdated again when a key it read changes.
 */
package app

import o.LocalKey

class ElementNode(private val element: Any) :
    NodeChain.Node(if (element is ModifierElement || element is LocalValueProvider) NodeFlags.consumerFlag() else 0),
    LocalReadScope, ValueProvider, ScopedValueProvider {
    private val readKeys = HashSet<LocalKey<*>>()
    private val provided =
        if (element is LocalValueProvider) ProvidedValues(mapOf(element.key to element.element)) else NoProvidedValues

    fun getElement(): Any = element

    fun getReadKeys(): Collection<LocalKey<*>> = readKeys

    override fun read(key: LocalKey<*>): Any? {
        readKeys.add(key)
        return resolve(key)
    }

    override fun providedValues(): ProvidedValues = provided

    override fun getProvidedValues(): Collection<LocalKey<*>> = provided.keys

    fun onKeysUpdated() {
        readKeys.clear()
        (element as? ModifierElement)?.onLocalsUpdated(this)
    }
}
