/*
 * Koin definitions of the email preferences screen: its repository and view model.
 */
package com.jaldara.emea.settings.emailPreferences

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val emailPreferencesModule = module {
    factory { EmailPreferencesRepository(get()) }
    viewModel { EmailPreferencesViewModel(get()) }
}
