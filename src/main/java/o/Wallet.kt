/*
 * The user's ordering wallet: the stores near the user, as the server lists them, and the store
 * the user orders from (none till one is chosen), which b006300630063c0063c gives as a format.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class Wallet(private val apiClient: ApiClient) {
    val store = MutableStateFlow<NearbyStore?>(null)

    fun nearbyStoreFlow(): Flow<NearbyStoresResponse> = flow { emit(apiClient.get<NearbyStoresResponse>("/v1/stores/nearby")) }

    fun b006300630063c0063c() = WalletConstants.BillingAddressFormat(store.value)
}
