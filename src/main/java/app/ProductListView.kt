/*
 * A titled list of products; a tap on a product goes to the callback set.
 */
package app

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.R
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import menu.ProductAdapter

/**
 * Stacks the title row above a RecyclerView fed by ProductAdapter; the view is built in code, so
 * rows appear only after setViewData is called.
 */
class ProductListView(context: Context) : LinearLayout(context) {
    /**
     * Inflated with no parent, so the root of order_text_row must be a TextView or the cast
     * throws; init adds it as the first child.
     */
    private val title = inflate(context, R.layout.order_text_row, null) as TextView
    private val adapter = ProductAdapter()

    init {
        orientation = VERTICAL
        addView(title)
        addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        })
    }

    /**
     * Each tapped product goes straight to onSelected.
     */
    fun setOnProductSelected(onSelected: (OrderMenuProduct) -> Unit) = adapter.setProductClickListener { onSelected(it) }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setViewData(products: List<OrderMenuProduct>) = adapter.setProducts(products)
}
