/*
 * What the history list hears from its rows.
 */
package overlay

interface HistoryCallbacks {
    fun interface Callback {
        fun onItemClick(position: Int)
    }
}
