/*
 * Sets the builder's tileState to one of three StoreTile cases from a store's view data.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

internal fun StoresPageState.Builder.refreshStore(store: NearbyStoreViewData) {
    // isOpen is checked first, so an open store always yields Store; any other non-CLOSED status
    // yields Open.
    tileState.value = when {
        store.isOpen -> StoreTile.Store(store)
        store.status == NearbyStore.Status.CLOSED -> StoreTile.Closed
        else -> StoreTile.Open
    }
}
