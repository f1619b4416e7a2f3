// The kind flag of nodes that read or provide scoped values.
package app

object NodeFlags {
    private const val LOCALS = 1 shl 5

    fun consumerFlag(): Int = LOCALS

    fun appConfig(): Int = LOCALS
}

typealias NodeKinds = NodeFlags
