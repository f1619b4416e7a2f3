/*
 * Sets the builder's cacheState to one of three TileCache cases from a store's view data.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

internal fun StreetViewPanoramaOrientation.Builder.refreshStore(store: NearbyStoreViewData) {
    // isOpen is checked first, so an open store always yields Store; any other non-CLOSED status
    // yields Open.
    cacheState.value = when {
        store.isOpen -> TileCache.Store(store)
        store.status == NearbyStore.Status.CLOSED -> TileCache.Closed
        else -> TileCache.Open
    }
}
