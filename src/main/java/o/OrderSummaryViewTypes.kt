/*
 * The view types of the order summary rows: the layouts they are drawn with.
 */
package o

import com.jaldara.emea.R

object OrderSummaryViewTypes {
    val productType = R.layout.order_summary_product
    val actionsType = R.layout.order_summary_actions
    val storeType = R.layout.order_summary_store
    val totalType = R.layout.order_summary_total
}
