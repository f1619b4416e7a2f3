/*
 * Hosts a store list in a bottom sheet, attaching the adapter to the recycler view when
 * constructed. Each store update goes to the adapter, and the sheet's peek height is resized to
 * match. Expansion state is passed through to the adapter.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import com.jaldara.emea.R
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class StoreListView(
    private val view: View,
    myTheme: StoreListTheme,
    location: StoreLocationSource,
    subscribeActionAndKeepRef: StoreActionSubscriber,
    isLeaveKeyboardVisible: Boolean)
    : BaseSheetView(view) {

    private val adapterImpl: StoreListAdapter = StoreListAdapter(
        view.context,
        subscribeActionAndKeepRef,
        location,
        myTheme,
        isLeaveKeyboardVisible)

    /**
     * This must stay below adapterImpl, because initializers run in declaration order and
     * adapterImpl would otherwise still be null here.
     */
    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        view.findViewById<RecyclerView>(R.id.stores_recycler_view).apply {
            adapter = adapterImpl
            layoutManager = LinearLayoutManager(view.context)
        }
    }

    open val adapter: StoreListAdapter
        get() = adapterImpl

    /**
     * With five stores the peek height is two item heights plus the extra height. An empty list
     * leaves only the extra height. Each dimension is truncated to an int before the sum.
     */
    open fun bindStores(stores: List<NearbyStoreViewData>): DiffUtil.DiffResult {
        val job = adapterImpl.submitStores(stores)

        // Peek height fits at most two store rows plus the extra sheet height
        this.requireBehavior().peekHeight = (Math.min(stores.size, 2)
                * view.context.resources.getDimension(R.dimen.store_item_height).toInt()) +
                view.context.resources.getDimension(R.dimen.store_list_extra_height).toInt()
        return job
    }

    fun setExpanded(expanded: Boolean) {
        adapterImpl.setExpanded(expanded)
    }
}
