/*
 * The view types of the order summary rows: the layouts they are drawn with.
 */
package o

import com.jaldara.emea.R

object MenuResources {
    val quadTextType = R.layout.order_summary_product
    val actionItemType = R.layout.order_summary_actions
    val builderType = R.layout.order_summary_store
    val frameTextType = R.layout.order_summary_total
}
