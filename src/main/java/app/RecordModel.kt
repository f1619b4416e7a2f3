// Session replay records: each has a type and the time (ms) it was taken, and serializes itself.
package app

object RecordModel {
    data class Record(val type: Int, val timestamp: Long) {
        fun toJson(): PayloadObject = PayloadObject().apply {
            addProperty("type", type)
            addProperty("timestamp", timestamp)
        }
    }
}
