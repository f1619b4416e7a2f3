/*
 * Lists menus in one of three row kinds: 1, a group row with its sub-menus listed; 3, a group row
 * with its products; 2, a sub-menu row with its title and count. "Show all" on a group and a tap
 * on a sub-menu go to the item listener, product taps to the product listener. Nested lists share
 * one pool of rows.
 */
package menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

class MenuGroupAdapter : RecyclerView.Adapter<ItemViewHolder>() {
    private var items: List<OrderMenuViewData> = emptyList()
    private var viewType = 3
    private var itemClickListener: OnItemClickListener? = null
    private var productClickListener: ProductAdapter.OnProductClickListener? = null
    private val pool = RecyclerView.RecycledViewPool()

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setProductClickListener(listener: ProductAdapter.OnProductClickListener?) {
        productClickListener = listener
    }

    fun setViewType(type: Int) {
        viewType = type
        notifyDataSetChanged()
    }

    fun setItems(items: List<OrderMenuViewData>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType != 2) {
            return MenuGroupViewHolder(ItemMenuBinding.inflate(inflater, parent, false), pool, itemClickListener, productClickListener, viewType)
        }
        val row = inflater.inflate(R.layout.order_text_row, parent, false) as TextView
        return object : ItemViewHolder(row) {
            override fun bind(item: Any) {
                val menu = item as OrderMenuViewData
                row.text = row.context.getString(R.string.sub_menu_row, menu.title.text, menu.itemCount)
                row.setOnClickListener { itemClickListener?.onItemClick(menu) }
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(items[position])

    override fun onViewRecycled(holder: ItemViewHolder) = holder.unbind()

    fun interface OnItemClickListener {
        fun onItemClick(data: OrderMenuViewData)
    }
}
