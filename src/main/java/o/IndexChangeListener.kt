/*
 * Single-method callback, writable as a lambda, that receives a changed index.
 */
package o

fun interface IndexChangeListener {

    fun onIndexChanged(index: Int)
}
