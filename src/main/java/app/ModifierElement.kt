// An element that reads scoped values; its node calls onLocalsUpdated again when one it read changes.
package app

interface ModifierElement {
    fun onLocalsUpdated(scope: LocalReadScope)
}

typealias KeyConsumer = ModifierElement
