/*
 * Where a text rule matched: Found carries the rule's id and the index in the text.
 */
package o

sealed class Match {
    data class Found(val ruleId: String, val index: Int?) : Match()
}
