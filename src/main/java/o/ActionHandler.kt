/*
 * Handles one input and answers a result.
 */
package o

interface ActionHandler<I, O> {
    suspend fun handle(input: I): O
}
