/*
 * Writes a CouponDTO to a Parcel, reads it back through CREATOR and expects an equal object, with
 * the last field null.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponDTOTest {
    @Test
    fun aParcelRoundTripKeepsAllSevenFields() {
        val coupon = CouponDTO("code", "name", "status", "expires", "pos", "url", null)
        val parcel = Parcel.obtain()
        coupon.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts at the first written field.
        parcel.setDataPosition(0)
        assertEquals(coupon, CouponDTO.CREATOR.createFromParcel(parcel))
    }
}
