/*
 * A product with the customisations chosen for it, as it goes to the cart.
 */
package com.jaldara.emea.order_kmm.data.vo

data class CustomisedProduct(val id: ProductId, val options: List<CustomisedProductOption>) {
    fun productId(): String = id.value

    fun toCartProduct(quantity: Int, store: String?) = CartProduct(id.value, options, quantity, store)
}
