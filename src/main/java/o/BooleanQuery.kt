/*
 * Answers a yes-or-no query, possibly suspending.
 */
package o

interface BooleanQuery {
    suspend fun query(): Boolean
}
