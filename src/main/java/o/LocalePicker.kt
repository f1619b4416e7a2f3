/*
 * Picks the locale as the first preferred language the settings store supports, else its first
 * supported language, else "en", always paired with the saved key.
 */
package o

import org.koin.core.component.KoinComponent

object LocalePicker : KoinComponent {
    private val settingsStore: LocaleSettings = get()
    private val languages: List<String> = get(LocaleQualifiers.preferredLanguages())

    fun selectedLocale(): SelectedLocale {
        val supported = supportedLanguages()
        val key = settingsStore.savedKey()
        return languages.firstOrNull { supported.contains(it) }?.let { lang ->
            SelectedLocale(lang, key)
        } ?: supported.firstOrNull()?.let { lang ->
            SelectedLocale(lang, key)
        } ?: SelectedLocale("en", key)
    }

    fun supportedLanguages(): List<String> = settingsStore.supportedLanguages()
}
