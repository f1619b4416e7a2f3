/*
 * Binds one menu group row: it sets the item count, title and "show all" click, then fills the
 * row's inner RecyclerView. For view type 1 the inner list shows sub-menus through a vertical
 * MenuGroupAdapter, and for view type 3 it shows products through a horizontal ProductAdapter.
 * Each inner adapter is created once per RecyclerView and reused on later binds. Every inner list
 * shares the pool passed in.
 */
package menu

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

class MenuGroupViewHolder(
    private val binding: ItemMenuBinding,
    private var recycledViewPool: RecyclerView.RecycledViewPool,
    private var itemClickListener: MenuGroupAdapter.OnItemClickListener?,
    private var groupListener: ProductAdapter.OnProductClickListener?,
    private val viewType: Int
) : ItemViewHolder(binding.root) {

    override fun bind(item: Any) {
        bindItem(item as OrderMenuViewData)
    }

    fun bindItem(data: OrderMenuViewData) {
        val hasProducts = !data.products.isNullOrEmpty()
        val hasChildren = !data.subMenus.isNullOrEmpty()

        val count = data.itemCount
        // The count text below is still set when the count is hidden. The "show all" listener is
        // only attached when there are products or sub-menus, and is cleared otherwise.
        binding.itemCount.visibility = if (hasProducts || hasChildren) View.VISIBLE else View.GONE
        if (hasProducts || hasChildren) {
            binding.showAll.setOnClickListener {
                itemClickListener?.onItemClick(data)
            }
        } else {
            binding.showAll.setOnClickListener(null)
        }

        binding.itemCount.text =
            binding.itemCount.context.getString(
                R.string.menu_item_count,
                count.toString()
            )
        binding.titleText.text = data.title.text

        val recyclerView = binding.recyclerView

        when (viewType) {
            1 -> {
                // A recycled holder keeps its adapter, so listeners and the view type are only set
                // when the adapter is first created here.
                var adapter = recyclerView.adapter as? MenuGroupAdapter
                if (adapter == null) {
                    adapter = MenuGroupAdapter()
                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

                    adapter.setItemClickListener(itemClickListener)
                    adapter.setViewType(2)
                }
                val subMenus = data.subMenus
                if (subMenus != null) {
                    adapter.setItems(subMenus)
                } else {
                    adapter.setItems(emptyList())
                }
            }

            3 -> {
                var adapter = recyclerView.adapter as? ProductAdapter
                if (adapter == null) {
                    adapter = ProductAdapter()
                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                    adapter.setProductClickListener(groupListener)
                }
                val products = data.products
                // An empty products list also falls through to the nested products.
                if (products != null && products.isNotEmpty()) {
                    adapter.setProducts(products)
                } else {
                    // Without direct products, show all products of the nested menus
                    val nestedItems = data.subMenus
                    if (nestedItems != null) {
                        adapter.setProducts(flattenProducts(nestedItems))
                    } else {
                        adapter.setProducts(emptyList())
                    }
                }
            }

            else -> {
                // Any view type other than 1 or 3 is rejected, so the caller must only build this
                // holder with one of those two.
                throw IllegalStateException("MENU_ITEM should be handled in another adapter")
            }
        }

        // Removing the animator means swapping in new items on rebind is not animated.
        recyclerView.itemAnimator = null

        recyclerView.setRecycledViewPool(recycledViewPool)
    }

    /**
     * Walks the tree depth-first and puts each menu's own products before its sub-menus' products.
     * For example, A with [p1] and child B with [p2] gives [p1, p2].
     */
    private fun flattenProducts(data: List<OrderMenuViewData>): List<OrderMenuProduct> {
        val list = ArrayList<List<OrderMenuProduct>>()

        for (item in data) {
            val productList = ArrayList<OrderMenuProduct>()
            val products = item.products
            if (products != null) {
                productList.addAll(products)
            }
            val subMenus = item.subMenus
            if (subMenus != null) {
                productList.addAll(flattenProducts(subMenus))
            }
            list.add(productList)
        }
        return list.flatten()
    }

    /**
     * The "show all" lambda reads this property, so clicks after unbind do nothing. groupListener
     * is left in place.
     */
    override fun unbind() {
        itemClickListener = null
    }
}
