// The key under which a focus node provides itself as the focus target of the nodes below it.
package app

import o.ExecutorDelivery

object FocusLocals {
    private val key = ExecutorDelivery<FocusTarget?> { null }

    fun focusTargetKey(): ExecutorDelivery<FocusTarget?> = key
}
