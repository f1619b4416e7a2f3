/*
 * The server's answer to an auto-reload change: the card as it now is, and whether the change
 * still asks for the card's CVV or a challenge.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class AutoReloadChallengePossibilityDTO(
    val cvvRequired: Boolean? = null,
    val challengeVO: String? = null,
    val cardVO: Card,
)
