/*
 * Answers a yes-or-no query, possibly suspending.
 */
package o

interface radius {
    suspend fun query(): Boolean
}
