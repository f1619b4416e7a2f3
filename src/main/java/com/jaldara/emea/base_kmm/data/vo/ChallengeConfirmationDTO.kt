/*
 * Tells the server that the card challenge of an order was completed.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeConfirmationDTO(val orderId: String)
