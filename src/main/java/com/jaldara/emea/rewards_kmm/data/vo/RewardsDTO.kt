/*
 * The user's rewards as the server sends them: tier, stars and coupons.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import com.jaldara.emea.base_kmm.data.vo.CouponDTO
import kotlinx.serialization.Serializable
import o.Tier

@Serializable
data class RewardsDTO(val tier: Tier, val stars: Double = 0.0, val coupons: List<CouponDTO> = emptyList())
