// Stand-in routes of the cart and checkout. The cart is data.json's "cart": listed, added to (a
// product of "products", named by its title and priced from "prices"), removed from and
// duplicated, each product under a new cart id. The payment methods are "paymentMethods". Submitting
// the cart with a method makes an order of it under "orders": paid at once, or pending the action
// the method's "action" names (HOSTED_PAYMENT or CHALLENGE, with a tender to pay); a method whose
// action is PAYMENT_METHODS cannot pay. A pending order is paid by confirming its card challenge or
// by the tenders of its hosted payment page. Paying an order empties the cart.
package stubs

import kotlin.math.roundToLong
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

fun ApiServer.cartRoutes() {
    var next = 0
    fun cart() = data.getValue("cart").jsonArray
    fun save(items: List<JsonElement>) = JsonArray(items).also { data["cart"] = it }
    fun JsonElement.field(name: String) = jsonObject[name]?.jsonPrimitive?.content
    fun copy(item: JsonElement, vararg fields: Pair<String, JsonElement>) = JsonObject(item.jsonObject + fields)
    fun newId(item: JsonElement) = copy(item, "id" to JsonPrimitive("c${++next}")).also { save(cart() + it) }
    route("GET", "/v1/cart") { cart() }
    route("POST", "/v1/cart") { call ->
        val id = call.body!!.field("productId")!!
        data.getValue("products").jsonObject[id]?.let { product ->
            newId(copy(call.body, "name" to product.jsonObject.getValue("title").jsonObject.getValue("text"),
                "price" to (data.getValue("prices").jsonObject[id] ?: JsonPrimitive(0))))
        }
    }
    route("DELETE", "/v1/cart/{id}") { call ->
        cart().partition { it.field("id") == call.params[0] }.let { (gone, kept) -> if (gone.isEmpty()) null else save(kept) }
    }
    route("POST", "/v1/cart/{id}/duplicate") { call -> cart().firstOrNull { it.field("id") == call.params[0] }?.let(::newId) }
    route("GET", "/v1/payment-methods") { data["paymentMethods"] }
    route("POST", "/v1/orders") { call ->
        val method = data.getValue("paymentMethods").jsonArray.firstOrNull { it.field("id") == call.body!!.field("paymentMethod") }
        val action = method?.field("action")
        val total = (cart().sumOf { it.jsonObject.getValue("price").jsonPrimitive.double * it.jsonObject.getValue("quantity").jsonPrimitive.int } * 100).roundToLong() / 100.0
        val orderId = if (action == "PAYMENT_METHODS") "" else "o${++next}"
        method?.let {
            buildJsonObject {
                put("orderId", orderId)
                put("status", if (action == null) "PAID" else "PENDING")
                put("total", total)
                put("currency", "GBP")
                if (action != null) put("requiredAction", buildJsonObject { put("type", action); put("orderId", orderId) })
                if (action == "HOSTED_PAYMENT" || action == "CHALLENGE") put("tenders", buildJsonObject {
                    put("tenders", JsonArray(listOf(buildJsonObject {
                        put("id", "t$orderId")
                        put("amountToCharge", "%.2f".format(total))
                        put("type", "CARD")
                        put("challenge", if (action == "CHALLENGE") buildJsonObject { put("url", "/challenge/$orderId") } else JsonNull)
                        if (action == "HOSTED_PAYMENT") put("hostedPayment", buildJsonObject { put("url", "/pay/$orderId") })
                    })))
                })
            }
        }?.also { order ->
            if (orderId.isNotEmpty()) data["orders"] = JsonObject(data.getValue("orders").jsonObject + (orderId to order))
            if (action == null) save(emptyList())
        }
    }
    fun pay(id: String, action: String, vararg fields: Pair<String, JsonElement>) = data.getValue("orders").jsonObject[id]
        ?.takeIf { it.field("status") == "PENDING" && it.jsonObject["requiredAction"]?.field("type") == action }
        ?.let { copy(JsonObject(it.jsonObject - "requiredAction"), "status" to JsonPrimitive("PAID"), *fields) }
        ?.also { data["orders"] = JsonObject(data.getValue("orders").jsonObject + (id to it)); save(emptyList()) }
    route("POST", "/v1/orders/{id}/challenge") { call -> pay(call.params[0], "CHALLENGE") }
    route("POST", "/v1/orders/{id}/tenders") { call -> pay(call.params[0], "HOSTED_PAYMENT", "tenders" to call.body!!) }
}
