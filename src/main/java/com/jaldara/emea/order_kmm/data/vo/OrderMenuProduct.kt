/*
 * A product listed on the menu.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class OrderMenuProduct(val id: String, val name: TranslationDTO) {
    fun productId(): ProductId = ProductId(id)
}
