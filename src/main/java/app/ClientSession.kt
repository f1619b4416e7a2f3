/*
 * A browser session that can load a URL ahead of time, with optional extras and other likely URLs.
 */
package app

import android.net.Uri
import android.os.Bundle

interface ClientSession {
    fun preload(url: Uri, extras: Bundle?, otherLikelyBundles: List<Bundle>?)
}
