/*
 * Koin definitions of the store finder: the device location (Google's fused location provider)
 * and the view models of the Stores page and of a store's details.
 */
package com.jaldara.emea.features.stores

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.jaldara.emea.features.stores.storedetails.StoreDetailViewModel
import o.LocationAction
import o.LocationActionImpl
import o.PermissionChecker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val storesModule = module {
    single<FusedLocationProviderClient> { LocationServices.getFusedLocationProviderClient(androidContext()) }
    single<LocationAction> { LocationActionImpl(androidContext(), PermissionChecker(), get()) }
    viewModel { StoresViewModel(get(), get(), get()) }
    viewModel { (id: String) -> StoreDetailViewModel(get(), id) }
}
