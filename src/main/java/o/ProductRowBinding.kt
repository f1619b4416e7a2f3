/*
 * The views of an order summary product row (layout order_summary_product).
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.emea.R

/**
 * Every view is looked up once, when the binding is built; requireViewById throws
 * IllegalArgumentException if the root lacks one of these ids.
 */
class ProductRowBinding(val root: View) {
    val title: TextView = root.requireViewById(R.id.summary_title)
    val detail: TextView = root.requireViewById(R.id.summary_detail)
    val quantity: TextView = root.requireViewById(R.id.summary_quantity)
    val price: TextView = root.requireViewById(R.id.summary_price)

    companion object {
        // With attach true, LayoutInflater.inflate returns the parent rather than the new row, so
        // root and every lookup would then use the parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ProductRowBinding(inflater.inflate(R.layout.order_summary_product, parent, attach))
    }
}
