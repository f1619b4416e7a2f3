// A JSON object payload.
package app

typealias PayloadObject = com.google.gson.JsonObject
