/*
 * Koin definitions of the account: the locale settings, the device's preferred languages and the
 * app upgrade check.
 */
package com.jaldara.emea.account

import android.os.LocaleList
import o.UpgradeRequiredCheck
import o.LocaleQualifiers
import o.LocaleSettings
import o.SessionRepository
import o.StatusReporter
import o.Tweaks
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val accountModule = module {
    single { LocaleSettings() }
    factory(LocaleQualifiers.preferredLanguages()) { LocaleList.getDefault().let { list -> List(list.size()) { list[it].language } } }
    factory { UpgradeRequiredCheck(StatusReporter(androidContext()), SessionRepository(get()), Tweaks(androidContext())) }
}
