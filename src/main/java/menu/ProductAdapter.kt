/*
 * Lists products, each with its name and a chevron; a tap goes to the product listener.
 */
package menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct

/**
 * Holds a product list and a click listener, and either can be replaced at any time. setProducts
 * swaps in the whole list and redraws every row, with no diffing. Each row is built from
 * menu_product_row and shows its product's name text.
 */
class ProductAdapter : RecyclerView.Adapter<ProductAdapter.Row>() {
    private var products: List<OrderMenuProduct> = emptyList()
    private var listener: OnProductClickListener? = null

    fun setProductClickListener(listener: OnProductClickListener?) {
        this.listener = listener
    }

    fun setProducts(products: List<OrderMenuProduct>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.menu_product_row, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val product = products[position]
        holder.name.text = product.name.text
        // The listener is read when the row is tapped, not when it is bound, so a later
        // setProductClickListener also covers rows already bound; while it is null, a tap does
        // nothing.
        holder.itemView.setOnClickListener { listener?.onProductClick(product) }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById(R.id.product_name)
    }

    fun interface OnProductClickListener {
        fun onProductClick(product: OrderMenuProduct)
    }
}
