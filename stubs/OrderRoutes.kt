// Stand-in routes of the Order page: the app settings, the menus of each kind under data.json's
// "menus" (listed, or one looked up by id anywhere in its tree), favourites, previous orders with
// the latest total, products by id, and the stores near the user.
package stubs

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun ApiServer.orderRoutes() {
    route("GET", "/v1/app-settings") { data["appSettings"] }
    route("GET", "/v1/menus/{type}") { call -> data.getValue("menus").jsonObject[call.params[0]] }
    route("GET", "/v1/menus/{type}/{id}") { call ->
        fun find(menus: JsonElement?): JsonElement? = menus?.jsonArray?.firstNotNullOfOrNull { menu ->
            menu.takeIf { it.jsonObject.getValue("id").jsonPrimitive.content == call.params[1] } ?: find(menu.jsonObject["subMenus"])
        }
        find(data.getValue("menus").jsonObject[call.params[0]])?.let { buildJsonArray { add(it) } }
    }
    route("GET", "/v1/favourites") { data["favourites"] }
    route("GET", "/v1/orders/previous") { data.getValue("previousOrders").jsonObject["groups"] }
    route("GET", "/v1/orders/previous/total") { data.getValue("previousOrders").jsonObject["total"] }
    route("GET", "/v1/products/{id}") { call -> data.getValue("products").jsonObject[call.params[0]] }
    route("GET", "/v1/stores/nearby") { JsonObject(mapOf("stores" to data.getValue("stores"))) }
}
