/*
 * A single-method callback that takes a LabelImageEvent and a boolean, so a lambda can implement
 * it.
 */
package o

public fun interface LabelImage {
    fun onUpdate(event: LabelImageEvent, value: Boolean)
}
