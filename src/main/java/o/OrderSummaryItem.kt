/*
 * A row of the order summary: a product (name, options, quantity, price), the Remove and
 * Duplicate actions of a product in the cart, the store the order is from, or a total.
 */
package o

import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams

sealed class OrderSummaryItem {
    abstract val key: String

    data class ProductRow(override val key: String, val title: String, val detail: String, val quantity: String, val price: String) :
        OrderSummaryItem()

    data class ActionsRow(override val key: String, val cartId: String, val onAction: (ModifyProductInCartUseCaseParams) -> Unit) :
        OrderSummaryItem()

    data class StoreRow(val store: String, override val key: String = "store") : OrderSummaryItem()

    data class TotalRow(val text: String, override val key: String = "total") : OrderSummaryItem()
}
