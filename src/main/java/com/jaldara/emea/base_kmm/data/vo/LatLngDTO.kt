/*
 * A position: latitude and longitude in degrees.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class LatLngDTO(val lat: Double, val lng: Double)
