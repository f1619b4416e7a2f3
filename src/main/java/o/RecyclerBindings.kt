/*
 * Helper functions for the recycler view type: bind attaches an adapter and, when given, a layout
 * manager and a list. setOnScrollListener passes scroll deltas to a lambda. isLastItemFullyShown
 * compares the position reported by the linear layout manager with its count minus one.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager

object RecyclerBindings {
    /**
     * Sets the adapter of this recycler view, then the layout manager and the list when they are given.
     * @param impl the recycler view to which the list will be bound
     * @param adapter the list adapter
     * @param layoutManager the optional layout manager
     * @param list the optional list submitted to the adapter
     */
    @JvmStatic
    fun <T>bind(
        impl: RecyclerList,
        adapter: ItemsAdapter<T, *>,
        layoutManager: RecyclerList.LinearManager? = null,
        list: List<T>? = null
    ) {
        // The adapter is set before the list is submitted, so the submitted items reach an adapter
        // that is already attached to the view.
        impl.setAdapter(adapter)
        // A null layout manager leaves whatever manager the view already has.
        layoutManager?.let { impl.setLayoutManager(it) }
        // A null list skips submit and leaves the adapter's current contents.
        list?.let { adapter.submit(it) }
    }

    /**
     * This method adds a simple scroll listener that passes the scroll amounts on.
     *
     * @param impl the recycler view to listen to
     * @param onScroll called with the horizontal and vertical scroll amounts
     */
    @JvmStatic
    fun setOnScrollListener(
        impl: RecyclerList,
        onScroll: (dx: Int, dy: Int) -> Unit,

    ) {
        impl.addOnScrollListener(object: RecyclerList.ScrollListener(){
            override fun onScrolled(recyclerView: RecyclerList, dx: Int, dy: Int) {
                // dx and dy are passed on unchanged, once for each scroll callback.
                onScroll(dx, dy)
            }

        })
    }

    /**
     * This method checks whether [lastFullyShownPosition] equals [lastPosition].
     */
    @JvmStatic
    fun RecyclerList.isLastItemFullyShown(): Boolean {
        // Example: a count of 10 with position 9 gives 9 == 9, which is true; with a count of 0
        // the right side is -1. Both calls go through layoutManagerOf, which throws
        // NullPointerException when no layout manager is set and ClassCastException when the
        // manager is not a LinearLayoutManager.
        return this.lastFullyShownPosition() == this.lastPosition()
    }

    /**
     * This method returns the position reported by the linear layout manager.
     * @receiver the recycler view
     * @return Int
     */
    @JvmStatic
    fun RecyclerList.lastFullyShownPosition() : Int = this.layoutManagerOf().findLastCompletelyVisibleItemPosition()

    /**
     * This method returns the count reported by the linear layout manager minus one.
     * @receiver the recycler view
     * @return Int
     */
    @JvmStatic
    fun RecyclerList.lastPosition(): Int = this.layoutManagerOf().itemCount - 1

    /** Returns the layout manager of this recycler view as a [LinearLayoutManager]. */
    @JvmStatic
    fun RecyclerList.layoutManagerOf(): LinearLayoutManager = (layoutManager!!
            as LinearLayoutManager)
}
