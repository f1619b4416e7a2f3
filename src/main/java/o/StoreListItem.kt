/*
 * A store in a list of stores, marked when it is the store ordered from.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

data class StoreListItem(val store: NearbyStore, val selected: Boolean)

internal fun NearbyStore.toListItem(selectedId: String?) = StoreListItem(this, id == selectedId)
