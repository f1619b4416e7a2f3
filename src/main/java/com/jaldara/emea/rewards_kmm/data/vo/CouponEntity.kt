/*
 * A stored coupon's fields, each read and written through its property reference object.
 */
package com.jaldara.emea.rewards_kmm.data.vo

class CouponEntity {
    var asBinder: String? = null
    var asInterface: String? = null
    var expirationDate: String? = null
    var IPackageStatsObserver: String? = null
    var onGetStatsCompleted: String? = null
    var onTransact: String? = null
    var name: String? = null
}
