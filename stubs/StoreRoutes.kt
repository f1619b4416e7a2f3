// Stand-in routes of the store finder: the stores under data.json's "storeFinder", listed nearest
// first from the position asked for (lat, lng), each with its distance in metres; and one store
// with its place types, opening periods and special days.
package stubs

import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun ApiServer.storeRoutes() {
    val stores = { data.getValue("storeFinder").jsonArray.map { it.jsonObject } }
    route("GET", "/v1/stores/nearby") { call ->
        val lat = call.query.getValue("lat").toDouble()
        val lng = call.query.getValue("lng").toDouble()
        // Metres on a flat map around the position: close enough for sorting and showing.
        fun metres(store: JsonObject) = hypot(
            (store.getValue("lat").jsonPrimitive.double - lat) * 111_320,
            (store.getValue("lng").jsonPrimitive.double - lng) * 111_320 * cos(Math.toRadians(lat)),
        ).roundToInt()
        val sorted = stores().map { JsonObject(it + ("distance" to JsonPrimitive(metres(it)))) }.sortedBy { it.getValue("distance").jsonPrimitive.content.toInt() }
        JsonObject(mapOf("stores" to JsonArray(sorted)))
    }
    route("GET", "/v1/stores/{id}") { call -> stores().firstOrNull { it.getValue("id").jsonPrimitive.content == call.params[0] } }
}
