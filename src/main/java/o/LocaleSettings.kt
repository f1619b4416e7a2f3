/*
 * The app's locale settings, kept in its "locale" preferences: the saved country key and the
 * languages the app supports (comma separated; English when none are saved).
 */
package o

import android.content.Context
import org.koin.core.component.KoinComponent

class LocaleSettings : KoinComponent {
    private fun prefs() = get<Context>().getSharedPreferences("locale", Context.MODE_PRIVATE)

    fun savedKey(): String? = prefs().getString("key", null)

    fun supportedLanguages(): List<String> = prefs().getString("languages", "en")!!.split(',').filter { it.isNotBlank() }
}
