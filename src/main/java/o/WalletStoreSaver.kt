/*
 * Saves a nearby store into the wallet by casting each saved object to NearbyStore; any other
 * value, including null, throws on the cast.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

class WalletStoreSaver(private val wallet: Wallet): SaveHandler {
    override suspend fun onSave(o: Any?) {
        saveStore(o as NearbyStore)
    }

    override fun onClose() {
        super.onClose()
    }

    suspend fun saveStore(store: NearbyStore) {
        wallet.saveNearbyStore(store)
    }
}
