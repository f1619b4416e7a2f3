/*
 * The user's ordering wallet: the stores near the user, as the server lists them for each position
 * of the device (the default position before the first fix), and the store the user picked (none
 * till one is chosen), which billingAddressFormat gives as a format.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class Wallet(private val apiClient: ApiClient, private val location: LocationAction) {
    private val picked = MutableStateFlow<NearbyStore?>(null)
    val store: StateFlow<NearbyStore?> get() = picked

    @OptIn(ExperimentalCoroutinesApi::class)
    fun nearbyStoreFlow(): Flow<NearbyStoresResponse> = location.locationFlow().onStart { emit(LatLngDefaults.defaultLatLng()) }
        .mapLatest { apiClient.get<NearbyStoresResponse>("/v1/stores/nearby?lat=${it.lat}&lng=${it.lng}") }

    fun saveNearbyStore(store: NearbyStore) {
        picked.value = store
    }

    fun billingAddressFormat() = WalletConstants.BillingAddressFormat(store.value)
}
