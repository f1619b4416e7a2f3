/*
 * A store near the user: its position, its distance from the user in metres, and whether it is
 * open, closing soon or closed.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class NearbyStore(
    val id: String,
    val name: String,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val distance: Int = 0,
    val status: Status = Status.OPEN,
) : Parcelable {
    enum class Status { OPEN, CLOSING_SOON, CLOSED }
}
