/*
 * The user's ordering wallet: the stores near the user, as the server lists them.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class Wallet(private val apiClient: ApiClient) {
    fun nearbyStoreFlow(): Flow<NearbyStoresResponse> = flow { emit(apiClient.get<NearbyStoresResponse>("/v1/stores/nearby")) }
}
