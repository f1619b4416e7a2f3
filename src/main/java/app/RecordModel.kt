// Session replay records: each has a type and the time (ms) it was taken, and serializes itself.
package app

import com.google.gson.JsonObject

object RecordModel {
    data class Record(val type: Int, val timestamp: Long) {
        fun toJson(): JsonObject = JsonObject().apply {
            addProperty("type", type)
            addProperty("timestamp", timestamp)
        }
    }
}
