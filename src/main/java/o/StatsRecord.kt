/*
 * Immutable record of a package's title, summary, update date and flag, extending SyncFlags.
 */
package o

import java.util.Date

data class StatsRecord(
    val packageName: String,
    val unitFlow: Boolean,
    val title: String,
    val updatedOn: Date,
    val summary: String
): SyncFlags() {
    companion object
}
