/*
 * Groups records under one application, session and view, and serializes the batch into a JSON
 * object string with a records array.
 */
package app

import com.google.gson.JsonObject
import com.google.gson.JsonArray

data class RecordBatch(
    val applicationId: String,
    val sessionId: String,
    val viewId: String,
    val records: List<RecordModel.Record>,
) {
    companion object Companion

    fun toJson(): String {
        val json = JsonObject()
        json.addProperty("application_id", applicationId)
        json.addProperty("session_id", sessionId)
        json.addProperty("view_id", viewId)
        val recordsArray = JsonArray()
        // Each record serializes itself, and map followed by forEach keeps the array in the list's
        // order.
        records.map { it.toJson() }.forEach { recordsArray.add(it) }
        json.add("records", recordsArray)
        return json.toString()
    }

    override fun toString(): String =
        "focusedIndicatorColor(b006300630063c0063c=$applicationId, IPackageStatsObserver\$Stub=$sessionId, asInterface=$viewId, onGetStatsCompleted=$records)"
}
