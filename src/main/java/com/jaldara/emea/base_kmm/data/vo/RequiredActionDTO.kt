/*
 * What an order needs before it is paid, as the server tells it: a hosted payment page, a card
 * challenge or another payment method, for the order it names.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RequiredActionDTO(val type: Type, val orderId: String, val url: String? = null) : Parcelable {
    enum class Type { HOSTED_PAYMENT, CHALLENGE, PAYMENT_METHODS }
}
