/*
 * A Glide request for the given result type with chainable load, listener and transition calls;
 * request is the Glide RequestBuilder as the chain has set it up.
 */
package o

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions

/**
 * Wraps the Glide RequestBuilder that manager.requests gives for type, keeping it in the inherited
 * options field. Each load, listener, transition or options call swaps in the builder Glide
 * returns and hands back this chain, typed as RequestChain<T> so further calls keep these
 * overloads.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
open class RequestChain<T> protected constructor(
    glide: Glide,
    manager: GlideRequests,
    type: Class<T>,
    context: Context,
) : RequestOptionsChain<T>(manager.requests.`as`(type)) {
    /**
     * The cast holds while options only ever receives what Glide's calls on a RequestBuilder
     * return, which are RequestBuilders.
     */
    val request: RequestBuilder<T> get() = options as RequestBuilder<T>

    /**
     * Shadows the parent's private on so the chain comes back as RequestChain<T> rather than
     * RequestOptionsChain<T>.
     */
    private fun on(changed: RequestBuilder<T>) = apply { options = changed }

    open fun IPackageStatsObserver(model: String?) = on(request.load(model))
    open fun IPackageStatsObserver(other: RequestChain<*>) = this
    open fun `IPackageStatsObserver$Stub`(model: Any?) = on(request.load(model))
    /**
     * Glide's listener replaces any listeners already set, while addListener below appends to
     * them.
     */
    open fun `IPackageStatsObserver$Stub`(listener: CursorStyle<T>?) = on(request.listener(listener))
    open fun asInterface(uri: Uri?) = on(request.load(uri))
    open fun asInterface(other: RequestOptionsChain<*>) = on(request.apply(other.options))
    open fun asInterface(transition: TransitionOptions<*, in T>) = on(request.transition(transition))
    /**
     * The cast holds because super.clone keeps the runtime class.
     */
    open fun b006300630063c0063c() = copy() as RequestChain<T>
    open fun b006300630063c0063c(listener: CursorStyle<T>?) = on(request.addListener(listener))
    open fun onGetStatsCompleted(resourceId: Int?) = on(request.load(resourceId))
}
