/*
 * The application: starts the app's dependency injection (Koin) with the modules of the app's
 * features, and stops it when the process ends.
 */
package com.jaldara.emea

import android.app.Application
import com.jaldara.emea.account.accountModule
import com.jaldara.emea.base_kmm.data.network.networkModule
import com.jaldara.emea.cards.payModule
import com.jaldara.emea.inbox.inboxModule
import com.jaldara.emea.order.orderModule
import com.jaldara.emea.order.revieworder.cartModule
import com.jaldara.emea.settings.emailPreferences.emailPreferencesModule
import com.jaldara.emea.features.profile.history.historyModule
import com.jaldara.emea.rewards.rewardsModule
import com.jaldara.emea.features.stores.storesModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.util.Locale
import o.LocalePicker
import o.RegistrarInstaller
import o.buildModule
import o.errorReporterCollaborators
import o.errorReporterModule
import overlay.richContentModule

/**
 * This must be the manifest's application class, or onCreate never runs and no component can
 * inject from Koin.
 */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Koin starts once per process here; a second startKoin in the same process throws, so
        // nothing else may start it.
        startKoin {
            androidContext(this@MainApplication)
            // The several modules calls only add to one list, so splitting them changes nothing;
            // order matters only where two modules declare the same definition.
            modules(networkModule, inboxModule, emailPreferencesModule, richContentModule, historyModule, accountModule)
            modules(rewardsModule)
            modules(orderModule, errorReporterModule, buildModule(RegistrarInstaller), errorReporterCollaborators)
            modules(storesModule)
            modules(payModule)
            modules(cartModule)
        }
        // Sets the JVM-wide default, so code that formats without an explicit locale, such as
        // DateFormatSymbols.getInstance() in the sign-up form, follows the chosen locale.
        Locale.setDefault(LocalePicker.selectedLocale().locale())
    }

    /**
     * Stops Koin before the framework's own teardown, the reverse of the order in onCreate.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
