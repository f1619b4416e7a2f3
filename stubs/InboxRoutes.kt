// Stand-in of the server's inbox routes: the messages under data.json's "inbox", listed or looked
// up by id.
package stubs

import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun ApiServer.inboxRoutes() {
    route("GET", "/v1/inbox/messages") { data.getValue("inbox") }
    route("GET", "/v1/inbox/messages/{id}") { call ->
        data.getValue("inbox").jsonArray.firstOrNull { it.jsonObject.getValue("id").jsonPrimitive.content == call.params[0] }
    }
}
