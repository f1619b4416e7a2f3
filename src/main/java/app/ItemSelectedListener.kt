/*
 * Told the position of the item picked from a list.
 */
package app

fun interface ItemSelectedListener {
    fun onItemSelected(position: Int)
}
