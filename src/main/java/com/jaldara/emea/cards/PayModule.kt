/*
 * Koin definitions of the Pay page: the card routes and use cases, the biometric gate, the page's
 * shared loading state and its view model.
 */
package com.jaldara.emea.cards

import app.Authenticator
import app.BiometricAuthenticator
import o.PageLoadState
import o.AutoReloadRepository
import o.BalanceRepository
import o.PayCardsViewModel
import o.CardOperations
import o.BiometricAvailability
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val payModule = module {
    single { CardOperations(get()) }
    factory { BalanceRepository(get()) }
    factory { AutoReloadRepository(get()) }
    single { BiometricAuthenticator() } bind Authenticator::class
    single { BiometricAvailability(androidContext(), get()) }
    single(named("pay")) { PageLoadState() }
    viewModel { PayCardsViewModel(get(), get(), get(named("pay"))) }
}
