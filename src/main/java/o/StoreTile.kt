/*
 * What the Stores page's tile shows: the nearest store when it is open, else whether it is closed
 * or open.
 */
package o

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

sealed class StoreTile {
    data class Store(val store: NearbyStoreViewData) : StoreTile()

    object Closed : StoreTile()

    object Open : StoreTile()
}
