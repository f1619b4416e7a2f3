/*
 * The rewards list: a NestedListViewHolder card for a group of coupons, a RootOnlyViewHolder card
 * for any other item.
 */
package com.jaldara.emea.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.BaseViewHolder
import app.GroupCardBinding
import app.ItemViewHolder
import app.ListItem
import app.NestedListViewHolder
import app.RootOnlyBinding
import app.RootOnlyViewHolder
import o.ItemsAdapter

/**
 * Adapter for the rewards list that chooses a card type per item and binds it.
 */
class RewardsAdapter : ItemsAdapter<ListItem, RecyclerView.ViewHolder>() {
    /**
     * The view type is a layout id, so onCreateViewHolder can inflate it directly.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position) is ListItem.Group) NestedListViewHolder.layoutId else RootOnlyViewHolder.layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Every view type other than the group layout gets a RootOnlyViewHolder.
        return if (viewType == NestedListViewHolder.layoutId) NestedListViewHolder(GroupCardBinding(view)) else RootOnlyViewHolder(RootOnlyBinding(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A BaseViewHolder is checked first. Any other holder must be an ItemViewHolder, or the
        // cast throws.
        if (holder is BaseViewHolder) holder.TextInputService(getItem(position)) else (holder as ItemViewHolder).bind(getItem(position))
    }
}
