/*
 * Receive-content calls on views, through androidx.core's ViewCompat: the MIME types a view
 * accepts (null for none) and delivering content to it.
 */
package app

import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

object ReceiveContentCompat {
    @JvmStatic
    fun getReceiveContentMimeTypes(view: View): Array<String>? = ViewCompat.getOnReceiveContentMimeTypes(view)

    @JvmStatic
    fun performReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? = ViewCompat.performReceiveContent(view, payload)
}
