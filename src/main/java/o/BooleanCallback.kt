/*
 * Accepts one value, a Boolean answer in the callbacks that implement it.
 */
package o

interface BooleanCallback {
    fun accept(value: Any?)
}
