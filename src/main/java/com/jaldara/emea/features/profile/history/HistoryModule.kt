/*
 * Koin definitions of the history screens' view models.
 */
package com.jaldara.emea.features.profile.history

import common.ReceiptViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val historyModule = module {
    viewModel { HistoryViewModel(get()) }
    viewModel { params -> ReceiptViewModel(params.get()) }
}
