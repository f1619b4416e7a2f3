// Stand-in routes of the user's payment cards (data.json's "cards"): the list, one card by id,
// and turning a card's auto-reload on with the profile given, which the card keeps.
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun ApiServer.cardRoutes() {
    fun card(id: String) = data.getValue("cards").jsonArray.firstOrNull { it.jsonObject.getValue("id").jsonPrimitive.content == id }
    route("GET", "/v1/cards") { data["cards"] }
    route("GET", "/v1/cards/{id}") { call -> card(call.params[0]) }
    route("PUT", "/v1/cards/{id}/auto-reload") { call ->
        card(call.params[0])?.let { old ->
            val updated = JsonObject(old.jsonObject + mapOf("autoReload" to JsonPrimitive(true), "autoReloadProfile" to call.body!!))
            data["cards"] = JsonArray(data.getValue("cards").jsonArray.map { if (it === old) updated else it })
            JsonObject(mapOf("cvvRequired" to JsonPrimitive(false), "challengeVO" to JsonNull, "cardVO" to updated))
        }
    }
}
