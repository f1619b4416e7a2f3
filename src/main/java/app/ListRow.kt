/*
 * Holds the listener of list rows: told of a tap on a row, with the row's item.
 */
package app

interface ListRow {
    fun interface ClickListener {
        fun onItemClicked(item: Any?)
    }
}
