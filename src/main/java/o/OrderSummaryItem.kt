/*
 * A row of the order summary: a product (name, options, quantity, price), the Remove and
 * Duplicate actions of a product in the cart, the store the order is from, or a total.
 */
package o

import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams

sealed class OrderSummaryItem {
    abstract val key: String

    data class QuadTextItem(override val key: String, val title: String, val detail: String, val quantity: String, val price: String) :
        OrderSummaryItem()

    data class ActionItem(override val key: String, val cartId: String, val onAction: (ModifyProductInCartUseCaseParams) -> Unit) :
        OrderSummaryItem()

    data class MarkerCopy(val store: String, override val key: String = "store") : OrderSummaryItem()

    data class FrameTextItem(val text: String, override val key: String = "total") : OrderSummaryItem()
}
