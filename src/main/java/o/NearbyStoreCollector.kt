/*
 * Forwards each received response's first store, or null for an empty store list, to the wrapped
 * collector.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.flow.FlowCollector

class NearbyStoreCollector(private val collector: FlowCollector<NearbyStore?>) : FlowCollector<NearbyStoresResponse> {

    override suspend fun emit(value: NearbyStoresResponse) {

        collector.emit(value.stores.firstOrNull())
    }
}
