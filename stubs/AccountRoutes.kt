// Stand-in route of account sign-up (data.json's "accounts"): POST keeps the account given and
// answers {"created": true}, or {"created": false} when an account already has its email (in any
// letter case).
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun ApiServer.accountRoutes() {
    route("POST", "/account/sign-up", tokens = null) { call ->
        val account = call.body!!.jsonObject
        val accounts = data.getValue("accounts").jsonArray
        val email = { a: JsonObject -> a["email"]?.jsonPrimitive?.content?.lowercase() }
        val created = accounts.none { email(it.jsonObject) == email(account) }
        if (created) data["accounts"] = JsonArray(accounts + account)
        JsonObject(mapOf("created" to JsonPrimitive(created)))
    }
}
