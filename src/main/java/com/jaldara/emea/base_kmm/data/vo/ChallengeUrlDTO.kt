/*
 * The page of a tender's card challenge.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ChallengeUrlDTO(val url: String? = null) : Parcelable
