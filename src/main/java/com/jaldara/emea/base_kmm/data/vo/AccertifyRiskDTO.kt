/*
 * The fraud-check data of a tender.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AccertifyRiskDTO(val deviceId: String? = null) : Parcelable
