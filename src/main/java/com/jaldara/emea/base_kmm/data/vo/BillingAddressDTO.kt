/*
 * The billing address of a tender.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BillingAddressDTO(val postcode: String? = null) : Parcelable
