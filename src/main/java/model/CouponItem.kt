/*
 * A coupon as the lists show it, every field present (possibly empty).
 */
package model

import o.AdapterItem

data class CouponItem(
    val couponCode: String,
    val name: String,
    val status: String,
    val expirationDate: String,
    val posCouponCode: String,
    val url: String,
    val lastRedemptionDate: String,
) : AdapterItem<CouponItem>()
