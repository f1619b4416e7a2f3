// The key under which a focus node provides itself as the focus target of the nodes below it.
package app

import o.LocalKey

object FocusLocals {
    private val key = LocalKey<FocusTarget?> { null }

    fun focusTargetKey(): LocalKey<FocusTarget?> = key
}
