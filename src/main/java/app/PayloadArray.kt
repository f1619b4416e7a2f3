// A JSON array payload.
package app

typealias PayloadArray = com.google.gson.JsonArray
