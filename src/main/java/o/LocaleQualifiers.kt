/*
 * Koin qualifiers of the locale definitions: preferredLanguages names the device's preferred
 * languages.
 */
package o

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object LocaleQualifiers {
    fun preferredLanguages(): Qualifier = named("preferredLanguages")
}
