/*
 * Shared reflective handle for the asInterface string of CouponEntity, routing get and set
 * straight to the field.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to the `asInterface` property of [CouponEntity]. */
internal object CouponAsInterfaceProperty :  MutablePropertyReference1Impl(CouponEntity::class.java,
    "asInterface", "bccc00630063c()Ljava/lang/String;", 0) {

    /**
     * A receiver that is null or not a CouponEntity makes the cast throw.
     */
    override fun get(receiver: Any?): String? {
        return (receiver as CouponEntity).asInterface
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).asInterface = value as String?
    }
}
