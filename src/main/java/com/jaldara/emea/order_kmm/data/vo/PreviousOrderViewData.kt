/*
 * The rows of the previous-orders list: a header, a summary of the latest order, a group per
 * order, its products (ReceiptProductViewData, as the server sends them) and a closing divider.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

sealed class PreviousOrderViewData {
    object Header : PreviousOrderViewData()

    object Divider : PreviousOrderViewData()

    data class Summary(val text: String) : PreviousOrderViewData()

    data class Group(val id: String, val bounds: String, val timestamp: String) : PreviousOrderViewData()

    /** One product of an order; status or payment "TBC" means the order is not settled yet. */
    @Serializable
    data class ReceiptProductViewData(
        val productId: String,
        val note: TranslationDTO,
        val title: String = "",
        val description: String = "",
        val status: String = "",
        val payment: String = "",
        val completed: ValueDTO = ValueDTO(""),
        val imageUrl: String = "",
        val items: List<String> = emptyList(),
        val isReady: Boolean = false,
        val isDurationVisible: Boolean = true,
        val isActionVisible: Boolean = true,
        val customisations: List<ProductCustomisationDTO> = emptyList(),
        val id: String = "",
    ) : PreviousOrderViewData() {
        @Transient
        var isSelected: Boolean = false

        fun toReceiptProduct(groupId: String, index: Int): ReceiptProductViewData = copy(id = "$groupId/$index")

        fun customisedProduct(): CustomisedProduct = CustomisedProduct(ProductId(productId), customisations.map { it.toCustomisedProductOption() })
    }
}
