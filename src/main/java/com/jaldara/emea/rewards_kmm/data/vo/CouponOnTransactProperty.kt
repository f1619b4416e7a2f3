/*
 * Property reference object reading and writing the onTransact string of a CouponEntity given as
 * an untyped receiver.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to the `onTransact` property of [CouponEntity]. */
internal object CouponOnTransactProperty :  MutablePropertyReference1Impl(CouponEntity::class.java,
    "onTransact", "bcc006300630063c()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): String? {
        return (receiver as CouponEntity).onTransact
    }

    /**
     * Accepts null or a String; other value types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).onTransact = value as String?
    }
}
