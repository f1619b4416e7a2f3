/*
 * Shows a list of order summary rows in a RecyclerView, where each OrderSummaryItem subtype gets
 * its own view type, layout binding and holder. Lists passed to the adapter are diffed by item key
 * and by item equality. getItemViewType and inflateHolder must map the same OrderSummaryViewTypes
 * constants to the same kinds of row.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class OrderSummaryAdapter :
    ListAdapter<OrderSummaryItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<OrderSummaryItem>() {
            /**
             * Rows with the same key are treated as one item that can move or update, not as a
             * removal plus an insert.
             */
            override fun areItemsTheSame(oldItem: OrderSummaryItem, newItem: OrderSummaryItem): Boolean =
                oldItem.key == newItem.key

            /**
             * Only when this equality check fails does an item that kept its key get bound again.
             */
            override fun areContentsTheSame(
                oldItem: OrderSummaryItem,
                newItem: OrderSummaryItem,
            ): Boolean = oldItem == newItem
        },
    ) {
    // Because this when has no else, it must cover every OrderSummaryItem subtype, and each new
    // subtype needs a branch in inflateHolder too.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is OrderSummaryItem.ProductRow -> OrderSummaryViewTypes.productType
        is OrderSummaryItem.ActionsRow -> OrderSummaryViewTypes.actionsType
        is OrderSummaryItem.StoreRow -> OrderSummaryViewTypes.storeType
        is OrderSummaryItem.TotalRow -> OrderSummaryViewTypes.totalType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        inflateHolder(parent, viewType)

    // The cast holds because onCreateViewHolder only returns SummaryViewHolder instances.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindHolder(holder as SummaryViewHolder, position)

    fun inflateHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The branches are checked in order, so if two constants shared a value the earlier holder
        // would win; an unknown type throws IllegalStateException.
        return when {
            viewType == OrderSummaryViewTypes.productType -> SummaryViewHolder.ProductHolder(
                ProductRowBinding.inflate(inflater, parent, false),
            )
            viewType == OrderSummaryViewTypes.actionsType -> SummaryViewHolder.ActionsHolder(
                ActionsRowBinding.inflate(inflater, parent, false),
            )
            viewType == OrderSummaryViewTypes.storeType -> SummaryViewHolder.StoreHolder(
                StoreRowBinding.inflate(inflater, parent, false),
            )
            viewType == OrderSummaryViewTypes.totalType -> SummaryViewHolder.TotalHolder(
                TotalRowBinding.inflate(inflater, parent, false),
            )
            else -> error("This viewType is not supported by OrderSummaryAdapter.")
        }
    }

    // The holder gets the item at this position in the list most recently applied.
    fun bindHolder(holder: SummaryViewHolder, position: Int) = holder.bind(getItem(position))
}
