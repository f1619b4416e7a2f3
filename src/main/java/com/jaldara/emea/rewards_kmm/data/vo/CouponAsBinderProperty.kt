/*
 * Singleton property reference that reads and writes the asBinder string of a CouponEntity passed
 * as an untyped receiver.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to the `asBinder` property of [CouponEntity]. */
internal object CouponAsBinderProperty :  MutablePropertyReference1Impl(CouponEntity::class.java,
    "asBinder", "bcc00630063c0063()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): String? {
        return (receiver as CouponEntity).asBinder
    }

    /**
     * A null value clears the field; any non-String value throws before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).asBinder = value as String?
    }
}
