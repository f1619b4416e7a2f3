// Rich-content routes of the server stand-in, for the rich-content token: the carousels, and one
// article by id, both read from data.json's "richContent".
package stubs

import kotlinx.serialization.json.jsonObject

fun ApiServer.richContentRoutes() {
    val richContent = { data.getValue("richContent").jsonObject }
    route("GET", "/v1/rich-content/carousels", "richContentDevEnv") { richContent()["carousels"] }
    route("GET", "/v1/rich-content/articles/{id}", "richContentDevEnv") { call ->
        richContent().getValue("articles").jsonObject[call.params[0]]
    }
}
