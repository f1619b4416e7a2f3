/*
 * Singleton property reference that gets and sets the IPackageStatsObserver string held on a
 * CouponEntity.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to the `IPackageStatsObserver` property of [CouponEntity]. */
internal object CouponIPackageStatsObserverProperty :  MutablePropertyReference1Impl(CouponEntity::class.java,
    "IPackageStatsObserver", "onTransact()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): String? {
        return (receiver as CouponEntity).IPackageStatsObserver
    }

    /**
     * Both casts run before the write, so a bad receiver or non-String value throws without
     * changing the entity.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).IPackageStatsObserver = value as String?
    }
}
