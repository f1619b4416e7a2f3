/*
 * Bundles the list items with an optional animator and a string callback.
 */
package app

data class CurrentListState(
    val items: List<ListItem>,
    val animator: ListAnimator?,
    val callback: ((String) -> Unit)?,
) {
    companion object {
        const val MAX_ITEMS = 8
    }
}
