/*
 * Bundles the list items with an optional animator and a string callback.
 */
package app

import androidx.recyclerview.widget.RecyclerView

data class CurrentListState(
    val items: List<ListItem>,
    val animator: RecyclerView.ItemAnimator?,
    val callback: ((String) -> Unit)?,
) {
    companion object {
        const val MAX_ITEMS = 8
    }
}
