// The key under which a key input node provides itself to the key input nodes below it; none by default.
package app

import o.LocalKey

object KeyInputLocals {
    @Suppress("UNCHECKED_CAST")
    private val key = LocalKey<KeyInputNode?> { null } as LocalKey<KeyInputNode>

    fun keyInputKey(): LocalKey<KeyInputNode> = key
}
