/*
 * Turns missing numbers into their neutral value.
 */
package o

object ValueConverter {
    fun orZero(value: Float?): Float = value ?: 0f
}
