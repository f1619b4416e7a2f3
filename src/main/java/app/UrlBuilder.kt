/*
 * Builds the remote-data URI for a locale and a random value, or null when it cannot.
 */
package app

import android.net.Uri
import java.util.Locale

fun interface UrlBuilder {
  fun build(locale: Locale, randomValue: Int): Uri?
}
