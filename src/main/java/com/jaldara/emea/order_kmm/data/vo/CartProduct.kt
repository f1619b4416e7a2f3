/*
 * A product in the cart: the product, its options, quantity and store; the server gives it its
 * cart id, name and price.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class CartProduct(
    val productId: String,
    val options: List<CustomisedProductOption>,
    val quantity: Int,
    val store: String?,
    val id: String = "",
    val name: String = "",
    val price: Double = 0.0,
)
