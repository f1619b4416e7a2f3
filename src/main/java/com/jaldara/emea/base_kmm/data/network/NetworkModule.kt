/*
 * Koin definitions of the app's network: the ApiClient at the server's base URL (the system
 * property api.base.url when set, else the api_base_url string) and its token source.
 */
package com.jaldara.emea.base_kmm.data.network

import app.TokenSource
import com.jaldara.emea.R
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val networkModule = module {
    single<TokenSource> { SignInTokenSource() }
    single { ApiClient(System.getProperty("api.base.url") ?: androidContext().getString(R.string.api_base_url), get()) }
}
