// The key under which a key input node provides itself to the key input nodes below it; none by default.
package app

import o.ExecutorDelivery

object KeyInputLocals {
    @Suppress("UNCHECKED_CAST")
    private val key = ExecutorDelivery<KeyInputNode?> { null } as ExecutorDelivery<KeyInputNode>

    fun keyInputKey(): ExecutorDelivery<KeyInputNode> = key
}
