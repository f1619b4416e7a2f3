/*
 * Property reference object exposing CouponEntity's name string for reflective reads and writes.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to the `name` property of [CouponEntity]. */
internal object NameProperty :  MutablePropertyReference1Impl(CouponEntity::class.java,
    "name", "getName()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): String? {
        return (receiver as CouponEntity).name
    }

    /**
     * The value cast accepts null, so passing null clears name.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).name = value as String?
    }
}
