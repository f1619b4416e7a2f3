// Timestamps of layer properties: the default and their comparison.
package o

object Timestamps {
    fun defaultValue(): Long = 0L

    fun areEqual(a: Long, b: Long): Boolean = a == b
}
