/*
 * Reflective accessor pair for a CouponEntity's expirationDate, kept as a nullable string rather
 * than a parsed date.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to the `expirationDate` property of [CouponEntity]. */
internal object CouponExpirationDateProperty :  MutablePropertyReference1Impl(CouponEntity::class.java,
    "expirationDate", "getExpirationDate()Ljava/lang/String;", 0) {

    /**
     * Returns the stored string unchanged; no date parsing or formatting happens here.
     */
    override fun get(receiver: Any?): String? {
        return (receiver as CouponEntity).expirationDate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).expirationDate = value as String?
    }
}
