/*
 * The app's chosen UI language and the saved country key; locale pairs them, keeping the current
 * country when no key is saved.
 */
package o

import java.util.Locale

data class SelectedLocale(val language: String, val key: String?) {
    fun locale(): Locale = Locale(language, key ?: Locale.getDefault().country)
}
