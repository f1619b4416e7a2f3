/*
 * Adapts a flow of numbers into a flow of IndexState by collecting it through MenuCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuFlow(
    private val flow: Flow<Number>
) : Flow<IndexState> {

    override suspend fun collect(collector: FlowCollector<IndexState>) {
        flow.collect(MenuCollector<Any?>(collector))
    }
}
