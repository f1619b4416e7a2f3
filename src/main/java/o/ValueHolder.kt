/*
 * Holds one value with its class and size, and lets its holder prepare and recycle it.
 */
package o

abstract class ValueHolder<T>(@JvmField protected val value: T) {
    abstract fun getValueClass(): Class<T>
    abstract fun getSize(): Int
    abstract fun recycle()
    abstract fun initialize()
}
