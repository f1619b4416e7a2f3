/*
 * Turns an input into a flow of results.
 */
package o

import kotlinx.coroutines.flow.Flow

interface FlowTransformer<I, O> {
    fun ordersFlow(input: I): Flow<O>
}
