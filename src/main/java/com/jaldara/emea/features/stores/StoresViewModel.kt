/*
 * The Stores page's view model: the stores near the user as rows, and the page state (the tile of
 * the nearest store, refreshed from each nearest store, and the travel type). Location updates
 * start once a location permission is granted.
 */
package com.jaldara.emea.features.stores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldara.emea.base_kmm.data.vo.TravelType
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import o.LocationAction
import o.NearestStoreUseCase
import o.StoresPageState
import o.Wallet
import o.emitTravelType
import o.refreshStore

class StoresViewModel(wallet: Wallet, nearestStore: NearestStoreUseCase, location: LocationAction) : ViewModel() {
    val builder = StoresPageState.Builder()
    val stores: StateFlow<List<NearbyStoreViewData>> = wallet.nearbyStoreFlow().map { it.stores.map(::NearbyStoreViewData) }
        .catch {}.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch { nearestStore(Unit).catch {}.collect { builder.refreshStore(NearbyStoreViewData(it)) } }
        viewModelScope.launch { location.startUpdates(true) }
    }

    fun travelType(type: TravelType) = viewModelScope.launch { builder.emitTravelType(type) }
}
