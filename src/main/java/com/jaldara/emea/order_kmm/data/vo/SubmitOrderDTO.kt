/*
 * An order as the server answers its submission: its id, status and total, the tenders that pay
 * it and, while it is not paid, the action it still needs.
 */
package com.jaldara.emea.order_kmm.data.vo

import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import kotlinx.serialization.Serializable

@Serializable
data class SubmitOrderDTO(
    val orderId: String,
    val status: String,
    val total: Double = 0.0,
    val currency: String? = null,
    val requiredAction: RequiredActionDTO? = null,
    val tenders: TendersDTO? = null,
)
