/*
 * Koin definition of the rewards screen's view model.
 */
package com.jaldara.emea.rewards

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val rewardsModule = module {
    viewModel { RewardsViewModel(get(), androidContext().resources) }
}
