/*
 * Maps the wallet's flow of nearby-store responses to a flow of single stores, taking the first
 * store listed in each response.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class NearestStoreUseCase(private val wallet: Wallet) : UseCase<Unit, Flow<NearbyStore>>{
    override operator fun invoke(parameters: Unit) = nearbyStores()

    /**
     * FirstStoreFlow yields null for responses without stores, and filterNotNull drops those, so
     * only real stores are emitted.
     */
    private fun nearbyStores() =
        FirstStoreFlow(wallet.nearbyStoreFlow())
           .filterNotNull()

    // Emits the first store of every response, or null when a response has no stores.
    class FirstStoreFlow(private val flow: Flow<NearbyStoresResponse>) : Flow<NearbyStore?>{

        override suspend fun collect(collector: FlowCollector<NearbyStore?>) {
            flow.collect(NearbyStoreCollector(collector))
        }

    }
}
