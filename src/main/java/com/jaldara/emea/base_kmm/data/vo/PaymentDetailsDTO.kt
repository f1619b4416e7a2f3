/*
 * Holds payment details that can be decoded from serialized data or passed between Android
 * components as a Parcelable; every field may be null.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both plugins generate their code from the constructor properties, so a field that is missing
 * from the input decodes to its null default.
 */
@Parcelize
@Serializable
data class PaymentDetailsDTO(
    val type: String? = null,
    val status: String? = null,
    val merchantReference: String? = null,
    val gatewayReference: String? = null,
    val storeNumber: Int? = null,
    val additionalData: Map<String, String>? = null
) : Parcelable
