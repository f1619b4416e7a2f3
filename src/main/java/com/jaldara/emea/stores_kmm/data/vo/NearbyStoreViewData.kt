/*
 * A nearby store as a row of the store list: an icon by whether it is closed, its name (green
 * while open, amber when closing soon, grey when closed) and its distance.
 */
package com.jaldara.emea.stores_kmm.data.vo

import app.LabelValueRow
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.vo.NearbyStore

data class NearbyStoreViewData(val store: NearbyStore) : LabelValueRow {
    val status: NearbyStore.Status get() = store.status
    val isOpen: Boolean get() = status == NearbyStore.Status.OPEN

    override fun iconRes() = if (status == NearbyStore.Status.CLOSED) R.drawable.store_closed else R.drawable.store_open

    override fun text(): CharSequence = store.name

    override fun textColor() = when (status) {
        NearbyStore.Status.OPEN -> 0xFF1B5E20
        NearbyStore.Status.CLOSING_SOON -> 0xFF8D5A00
        NearbyStore.Status.CLOSED -> 0xFF616161
    }.toInt()

    override fun subtitle(): CharSequence =
        if (store.distance < 1000) "${store.distance} m" else String.format(java.util.Locale.ROOT, "%.1f km", store.distance / 1000.0)
}
