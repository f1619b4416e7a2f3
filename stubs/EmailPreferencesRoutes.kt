// Stand-in routes of the user's email preferences (data.json's "emailPreferences"): GET answers
// them, PUT stores the values given over them and answers the result.
package stubs

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

fun ApiServer.emailPreferencesRoutes() {
    route("GET", "/v1/email-preferences") { data["emailPreferences"] }
    route("PUT", "/v1/email-preferences") { call ->
        JsonObject(data.getValue("emailPreferences").jsonObject + call.body!!.jsonObject).also { data["emailPreferences"] = it }
    }
}
