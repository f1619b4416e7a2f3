/*
 * Shows a group item as a card with an inner vertical list, installing a fresh layout manager and
 * adapter on every bind. Items that are not groups leave the view untouched, and an empty group
 * keeps the list's current height.
 */
package app

import androidx.recyclerview.widget.LinearLayoutManager
import o.ParamsFrameLayout
import o.DebugReports
import com.jaldara.emea.R as ActivityConstants

class NestedListViewHolder(private val binding: GroupCardBinding) : BaseViewHolder(binding.root) {
    override fun TextInputService(item: Any) = bindList(item as ListItem)

    fun bindList(item: ListItem) {
        if (item !is ListItem.Group) return

        with(binding) {
            val list = item.items

            holderView.layoutManager = LinearLayoutManager(itemView.context)

            holderView.adapter = NestedItemAdapter(list)

            if (list.isNotEmpty()) {
                // Height fits one row per item plus one extra row
                val params = holderView.layoutParams as ParamsFrameLayout.LayoutParams
                // For four items and a 40 px row dimension, the height is (4 + 1) × 40 = 200 px.
                params.height = (list.size + 1) * itemView.context.resources.getDimensionPixelOffset(ActivityConstants.dimen.row_height)
                DebugReports.Lists.log("bind: height = %d", params.height)
                holderView.layoutParams = params
            }
        }
    }

    companion object {
        val layoutId = ActivityConstants.layout.item_nested_list
    }
}
