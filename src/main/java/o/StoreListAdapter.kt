/*
 * The rows of the store list: a compact card for each nearby store, inflated in the list theme; a
 * tap on a row goes to the subscriber. Rows show their subtitle (the distance) only while the list
 * is expanded.
 */
package o

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.CompactCardBinding
import app.CompactCardViewHolder
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

/**
 * Keeps the current store list and an expanded flag, and onBindViewHolder reads both. submitStores
 * diffs the new list against the old so rows change one by one, and setExpanded rebinds every row
 * when the flag flips.
 */
class StoreListAdapter(
    context: Context,
    private val subscriber: StoreActionSubscriber,
    location: StoreLocationSource,
    theme: StoreListTheme,
    isLeaveKeyboardVisible: Boolean,
) : RecyclerView.Adapter<CompactCardViewHolder>() {
    /**
     * The theme overlay is applied once here, so every inflated row carries it.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(context, theme.overlay))
    private var stores = emptyList<NearbyStoreViewData>()
    private var expanded = false

    fun submitStores(list: List<NearbyStoreViewData>): DiffUtil.DiffResult {
        val old = stores
        // stores is replaced before the diff is dispatched, so getItemCount and onBindViewHolder
        // already see the new list when notified.
        stores = list
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            // Rows match by store id, so a store whose data changed is rebound in place rather
            // than removed and inserted.
            override fun areItemsTheSame(o: Int, n: Int) = old[o].store.id == list[n].store.id
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == list[n]
        }).also { it.dispatchUpdatesTo(this) }
    }

    fun setExpanded(expanded: Boolean) {
        // An unchanged flag returns early and rebinds nothing.
        if (this.expanded == expanded) return
        this.expanded = expanded
        notifyItemRangeChanged(0, stores.size)
    }

    override fun getItemCount() = stores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CompactCardViewHolder(CompactCardBinding.inflate(inflater, parent), subscriber)

    override fun onBindViewHolder(holder: CompactCardViewHolder, position: Int) {
        holder.bind(stores[position])
        // Set on every bind, because a reused holder may still show the other state.
        holder.binding.subtitle.visibility = if (expanded) android.view.View.VISIBLE else android.view.View.GONE
    }
}
