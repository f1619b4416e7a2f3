/*
 * Koin definitions of the inbox: its repository and view model.
 */
package com.jaldara.emea.inbox

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val inboxModule = module {
    single { InboxRepository(get()) }
    viewModel { InboxViewModel(get()) }
}
