// Stand-in of the app's server: a plain HTTP server on 127.0.0.1 with its data in memory, seeded
// from data.json beside this file. It answers the routes that the app's repositories call, each a
// method, a path pattern ("{id}" takes one path segment) and a handler that reads or updates the
// data. A route needing a token answers 401 unless the Authorization header carries one of the
// tokens listed under data.json's "tokens"; a handler that returns null (an id it does not hold)
// gives 404. main starts it on the port given (or 8080) and prints its URL.
package stubs

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ApiServer(port: Int = 0) {
    class Call(val params: List<String>, val headers: Headers, val body: JsonElement?, val query: Map<String, String> = emptyMap())

    private class Route(val method: String, val path: Regex, val tokens: String?, val handler: (Call) -> JsonElement?)

    val data: MutableMap<String, JsonElement> =
        Json.parseToJsonElement(ApiServer::class.java.getResource("data.json")!!.readText()).jsonObject.toMutableMap()
    private val routes = mutableListOf<Route>()

    init {
        inboxRoutes()
        emailPreferencesRoutes()
        richContentRoutes()
        historyRoutes()
        accountRoutes()
        orderRoutes()
        rewardsRoutes()
        storeRoutes()
        cardRoutes()
        cartRoutes()
    }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange ->
            try {
                answer(exchange)
            } catch (e: IOException) {
                // The app went away before the answer (a cancelled request): nothing to send.
            } catch (e: Exception) {
                e.printStackTrace()
                send(exchange, 500, null)
            } finally {
                exchange.close()
            }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}"

    /** Adds a route; [tokens] names the list under data.json's "tokens" that it accepts (null: none needed). */
    fun route(method: String, pattern: String, tokens: String? = "user", handler: (Call) -> JsonElement?) {
        routes += Route(method, Regex(pattern.replace(Regex("\\{\\w+}"), "([^/]+)")), tokens, handler)
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val route = routes.firstOrNull { it.method == exchange.requestMethod && it.path.matches(path) }
            ?: return send(exchange, 404, null)
        val accepted = route.tokens?.let { key -> data.getValue("tokens").jsonObject[key]!!.jsonArray.map { "Bearer " + it.jsonPrimitive.content } }
        if (accepted != null && exchange.requestHeaders.getFirst("Authorization") !in accepted) return send(exchange, 401, null)
        val text = exchange.requestBody.readBytes().decodeToString()
        val query = exchange.requestURI.query.orEmpty().split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
        val call = Call(route.path.matchEntire(path)!!.groupValues.drop(1), exchange.requestHeaders, text.takeIf { it.isNotBlank() }?.let(Json::parseToJsonElement), query)
        val result = route.handler(call)
        send(exchange, if (result == null) 404 else 200, result)
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonElement?) {
        val bytes = (body ?: return exchange.sendResponseHeaders(status, -1)).toString().encodeToByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            println("Server stand-in at " + ApiServer(args.firstOrNull()?.toInt() ?: 8080).url)
            Thread.currentThread().join()
        }
    }
}
