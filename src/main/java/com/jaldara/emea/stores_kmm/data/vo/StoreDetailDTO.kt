/*
 * A store's details: its name and address, its place types (drive-thru, Wi-Fi...), its opening
 * periods and its special days.
 */
package com.jaldara.emea.stores_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class StoreDetailDTO(
    val id: String,
    val name: String,
    val address: String = "",
    val placeTypes: List<String> = emptyList(),
    val periods: List<String> = emptyList(),
    val specialDays: List<String> = emptyList(),
)
