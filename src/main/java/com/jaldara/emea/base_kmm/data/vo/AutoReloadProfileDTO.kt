/*
 * How a card reloads itself: the amount added when its balance falls below the threshold.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class AutoReloadProfileDTO(val amount: Double, val threshold: Double)
