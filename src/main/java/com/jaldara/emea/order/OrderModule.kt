/*
 * Koin definitions of the Order page: its repository, the wallet and nearest store it orders
 * from, analytics, the page's shared loading state and its view models.
 */
package com.jaldara.emea.order

import menu.MenuStateViewModel
import o.AnalyticsListener
import o.AnalyticsLog
import o.PageLoadState
import o.MenuRepository
import o.MenuViewModel
import o.NearestStoreUseCase
import o.Wallet
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val orderModule = module {
    single { MenuRepository(get()) }
    single { Wallet(get(), get()) }
    factory { NearestStoreUseCase(get()) }
    single<AnalyticsListener> { AnalyticsLog() }
    single(named("order")) { PageLoadState() }
    viewModel { MenuViewModel(get(), get(), get(), get(), get(), get(named("order"))) }
    viewModel { MenuStateViewModel(get(), get(named("order"))) }
}
