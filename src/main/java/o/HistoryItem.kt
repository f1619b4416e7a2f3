/*
 * One entry of the user's history as the server sends it: its type, when it happened, the dollar
 * amount paid if any, its star lines (amount and detail) and free metadata shown on the receipt.
 */
package o

import kotlinx.serialization.Serializable

@Serializable
class HistoryItem(
    val type: String? = null,
    val timestamp: Long? = null,
    val transactionAmount: Double? = null,
    val entries: List<Entry> = emptyList(),
    val metadata: Map<String, String>? = null,
) {
    @Serializable
    class Entry(val amount: Float, val detail: String? = null)
}
