/*
 * Checks SizedMenuItemDTO's JSON with the default Json: the encoded string must match exactly,
 * decoding must give an equal object, an item with only defaults encodes to an empty object, and
 * an empty overlay map decodes to an empty map.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SizedMenuItemDTOTest {
    @Test
    fun jsonRoundTripKeepsBothFieldsByNameAndLeavesOutNulls() {
        val item = SizedMenuItemDTO("Grande", mapOf("badge" to "new"))
        val json = Json.encodeToString(item)
        assertEquals("""{"name":"Grande","overlay":{"badge":"new"}}""", json)
        assertEquals(item, Json.decodeFromString<SizedMenuItemDTO>(json))
        assertEquals("{}", Json.encodeToString(SizedMenuItemDTO()))
        assertEquals(SizedMenuItemDTO(overlay = emptyMap()), Json.decodeFromString<SizedMenuItemDTO>("""{"overlay":{}}"""))
    }
}
