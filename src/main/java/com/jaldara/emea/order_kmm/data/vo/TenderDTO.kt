/*
 * Models one payment tender in an order, serializable with kotlinx.serialization and passable
 * between Android components as a Parcelable. writeToParcel writes the nine properties in
 * constructor order, and CREATOR reads them back in that same order, so both must change together.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskDTO
import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeUrlDTO
import com.jaldara.emea.base_kmm.data.vo.HostedPaymentUrl
import kotlinx.serialization.Serializable

@Serializable
data class TenderDTO(
    val id: String? = null,
    val amountToCharge: String,
    val type: String,
    val tokenType: String? = null,
    val token: String? = null,
    val challenge: ChallengeUrlDTO?,
    val hostedPayment: HostedPaymentUrl? = null,
    val billingAddress: BillingAddressDTO? = null,
    val risk: AccertifyRiskDTO? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(amountToCharge)
        parcel.writeString(type)
        parcel.writeString(tokenType)
        parcel.writeString(token)
        // Nested objects follow the five strings; writeParcelable also records a null reference,
        // so optional ones round-trip as null.
        parcel.writeParcelable(challenge, flags)
        parcel.writeParcelable(hostedPayment, flags)
        parcel.writeParcelable(billingAddress, flags)
        parcel.writeParcelable(risk, flags)
    }

    /**
     * Zero flags that no special contents such as file descriptors are present.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TenderDTO> {
        /**
         * Reads are positional; the !! on amountToCharge and type throws if a null string was
         * written there.
         */
        override fun createFromParcel(parcel: Parcel): TenderDTO {
            return TenderDTO(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(TenderDTO::class.java.classLoader),
                parcel.readParcelable(TenderDTO::class.java.classLoader),
                parcel.readParcelable(TenderDTO::class.java.classLoader),
                parcel.readParcelable(TenderDTO::class.java.classLoader)
            )
        }

        /**
         * The framework fills the returned null slots.
         */
        override fun newArray(size: Int): Array<TenderDTO?> {
            return arrayOfNulls(size)
        }
    }
}
