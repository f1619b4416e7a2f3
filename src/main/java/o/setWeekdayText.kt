/*
 * Single-method callback, writable as a lambda, that receives a changed index.
 */
package o

fun interface setWeekdayText {

    fun onIndexChanged(index: Int)
}
