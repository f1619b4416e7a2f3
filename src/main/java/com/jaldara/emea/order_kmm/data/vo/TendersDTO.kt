/*
 * The tenders that pay an order, as a hosted payment page hands them back.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TendersDTO(val tenders: List<TenderDTO>) : Parcelable
