/*
 * Shows a list of items, inflating one layout per row. Creating a holder inflates layoutRes
 * without attaching it to the parent and hands the click callback to the holder. Binding fills the
 * row view through bindItem, then sets a click listener that passes that row's item to clickItem.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class AddressComponentsAdapter<ITEM: AdapterItem<*>>(
        
        private val layoutRes: Int,
        private val bindItem: (View, ITEM) -> Unit,
        private val clickItem: (ITEM) -> Unit,
        items: List<ITEM> = listOf()
) : ItemListAdapter<ITEM>(items) {
    
    /**
     * The cast holds because onCreateViewHolder always returns an ItemViewHolder from
     * createHolder.
     */
    override fun onBindViewHolder(holder: RecyclerList.Holder, position: Int) = bindViewHolder(holder as ItemViewHolder<ITEM>, position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerList.Holder = createHolder(parent, viewType)
    fun createHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<ITEM> { return ItemViewHolder(LayoutInflater.from(parent.context)
                                                                                                        .inflate(layoutRes, parent, false), clickItem) }
    
    fun bindViewHolder(holder: ItemViewHolder<ITEM>, position: Int) {
        bindItem(holder.itemView, getItem(position))
        holder.bind(getItem(position))
    }
    
    class ItemViewHolder<ITEM : AdapterItem<*>>(view: View, private val clickItem: ((ITEM) -> Unit)?) : RecyclerList.Holder(view) {
        fun bind(builder: ITEM) {
            itemView.requestLayout()
            
            // Each bind replaces the earlier listener, so a reused holder reports the item it was
            // last bound to.
            itemView.setOnClickListener {
                clickItem?.invoke(builder) } }
    
    }
    
}
