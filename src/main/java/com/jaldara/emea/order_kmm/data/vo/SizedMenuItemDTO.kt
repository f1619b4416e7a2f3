/*
 * Carries a menu item's optional name and string-to-string overlay map, both null by default.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serializers.SizedMenuItemDTOSerializer

/**
 * Encoding and decoding use SizedMenuItemDTOSerializer rather than the generated serializer.
 */
@Serializable(with = SizedMenuItemDTOSerializer::class)
data class SizedMenuItemDTO(
    val name: String? = null,
    val overlay: Map<String, String>? = null
) {
    /**
     * Prints name under the label asInterface and overlay under onGetStatsCompleted.
     */
    override fun toString(): String =
        "SizedMenuItemDTO(asInterface=$name, onGetStatsCompleted=$overlay)"
}
