/*
 * The Glide request manager of a context, from which typed requests are made.
 */
package o

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class GlideRequests(context: Context) {
    val requests: RequestManager = Glide.with(context)
}
