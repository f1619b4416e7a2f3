/*
 * Holds one coupon's optional fields, which kotlinx.serialization can fill, Android can pass
 * between components as a Parcelable, and toCouponItem converts for display. writeToParcel and
 * Creator walk the seven fields in the same fixed order.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import model.CouponItem

/**
 * Every field defaults to null, so serialized input may omit any of them.
 */
@Serializable
data class CouponDTO(
    val couponCode: String? = null,
    val name: String? = null,
    val status: String? = null,
    val expirationDate: String? = null,
    val posCouponCode: String? = null,
    val url: String? = null,
    val lastRedemptionDate: String? = null
) : Parcelable {
    // Missing values become empty strings.
    fun toCouponItem(): CouponItem {
        // Arguments are positional, so their order must match CouponItem's constructor parameters.
        return CouponItem(
            couponCode.orEmpty(),
            name.orEmpty(),
            status.orEmpty(),
            expirationDate.orEmpty(),
            posCouponCode.orEmpty(),
            url.orEmpty(),
            lastRedemptionDate.orEmpty()
        )
    }

    override fun describeContents(): Int {
        // Zero flags no special contents such as file descriptors.
        return 0
    }

    /**
     * writeString accepts null, so absent fields come back as null rather than empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(expirationDate)
        parcel.writeString(posCouponCode)
        parcel.writeString(url)
        parcel.writeString(lastRedemptionDate)
    }

    class Creator : Parcelable.Creator<CouponDTO> {

        /**
         * Reads must follow writeToParcel's order exactly; reordering either side shifts values
         * into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): CouponDTO {
            return CouponDTO(
                couponCode = parcel.readString(),
                name = parcel.readString(),
                status = parcel.readString(),
                expirationDate = parcel.readString(),
                posCouponCode = parcel.readString(),
                url = parcel.readString(),
                lastRedemptionDate = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CouponDTO?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponDTO> = Creator()
    }

}
