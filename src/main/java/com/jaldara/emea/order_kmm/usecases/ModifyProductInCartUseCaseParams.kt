/*
 * A change to the cart: add a product (a favourite, a customised product or a product of a
 * previous order) in a quantity for a store, remove one by its cart id, or duplicate one.
 */
package com.jaldara.emea.order_kmm.usecases

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData.ReceiptProductViewData

sealed class ModifyProductInCartUseCaseParams(private val quantity: Int = 1, private val store: String? = null) {
    fun quantity() = quantity

    fun store() = store

    class AddByFavouriteProductId(private val id: FavouriteProductId, quantity: Int, store: String?) :
        ModifyProductInCartUseCaseParams(quantity, store) {
        fun favouriteProductId() = id
    }

    class AddByBaseCustomisedProduct(private val product: CustomisedProduct, quantity: Int, store: String?) :
        ModifyProductInCartUseCaseParams(quantity, store) {
        fun baseProduct() = product
    }

    class AddByReceiptProduct(private val product: ReceiptProductViewData, quantity: Int, store: String?) :
        ModifyProductInCartUseCaseParams(quantity, store) {
        fun receiptProduct() = product
    }

    class RemoveByCartId(private val id: String) : ModifyProductInCartUseCaseParams() {
        fun cartId() = id
    }

    class DuplicateByCartId(private val id: String) : ModifyProductInCartUseCaseParams() {
        fun cartId() = id
    }
}
