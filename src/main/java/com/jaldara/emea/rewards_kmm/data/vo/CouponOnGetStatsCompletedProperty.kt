/*
 * Gives reflective access to the onGetStatsCompleted string of a CouponEntity through one shared
 * MutablePropertyReference1Impl instance.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to the `onGetStatsCompleted` property of [CouponEntity]. */
internal object CouponOnGetStatsCompletedProperty :  MutablePropertyReference1Impl(CouponEntity::class.java,
    "onGetStatsCompleted", "IPackageStatsObserver\$Stub\$dppppp()Ljava/lang/String;", 0) {

    /**
     * Returns the field as is, possibly null; a non-CouponEntity receiver throws on the cast.
     */
    override fun get(receiver: Any?): String? {
        return (receiver as CouponEntity).onGetStatsCompleted
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).onGetStatsCompleted = value as String?
    }
}
