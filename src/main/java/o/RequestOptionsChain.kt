/*
 * Chainable options of a Glide request: each call changes the held Glide options and returns this
 * holder. Calls without a Glide option of their own change nothing. onGetStatsCompleted() copies
 * the holder with its options.
 */
package o

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.BaseRequestOptions

/**
 * Only this class and its subclasses can reassign options, so every change goes through on, while
 * other chains can read it for merging. RequestChain keeps a RequestBuilder here and reads it back
 * by cast.
 */
open class RequestOptionsChain<T>(options: BaseRequestOptions<*>) : Cloneable {
    var options = options
        protected set

    /**
     * Glide's option calls return the options object to keep using, so that result is stored
     * rather than dropped.
     */
    private fun on(changed: BaseRequestOptions<*>) = apply { options = changed }

    /** A copy whose Glide options are a clone, so the two change apart. */
    @Throws(CloneNotSupportedException::class)
    protected override fun clone(): Any = super.clone()

    /**
     * super.clone is shallow and would leave both holders sharing one options object. Cloning
     * options separates them: an override(100, 100) on the copy leaves the original's size as it
     * was.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun copy(): RequestOptionsChain<T> =
        (super.clone() as RequestOptionsChain<T>).also { it.options = options.clone() }

    open fun IPackageStatsObserver() = this
    open fun IPackageStatsObserver(transformation: Transformation<Bitmap>) =
        on(options.transform(transformation))
    open fun IPackageStatsObserver(enabled: Boolean) = this
    open fun `IPackageStatsObserver$Stub`() = this
    open fun `IPackageStatsObserver$Stub`(multiplier: Float) = on(options.sizeMultiplier(multiplier))
    open fun `IPackageStatsObserver$Stub`(size: Int) = this
    /**
     * The Y & Any type rejects a null value at compile time.
     */
    open fun <Y> `IPackageStatsObserver$Stub`(option: Option<Y>, value: Y & Any) =
        on(options.set(option, value))
    open fun `MediaBrowserCompat$MediaItem$1`() = this
    open fun `MediaBrowserCompat$SearchResultReceiver`() = this
    open fun `MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`() = this
    open fun RatingCompat() = this
    open fun asInterface() = this
    open fun asInterface(type: Class<*>) = on(options.decode(type))
    open fun asInterface(mode: RequestMode) = this
    open fun asInterface(signature: Key) = on(options.signature(signature))
    /**
     * Glide's override fixes the target size in pixels, here width by height.
     */
    open fun b006300630063c0063c(width: Int, height: Int) = on(options.override(width, height))
    open fun b006300630063c0063c(theme: Resources.Theme?) = on(options.theme(theme))
    open fun onGetStatsCompleted() = copy()
    open fun onGetStatsCompleted(size: Int) = this
    open fun onGetStatsCompleted(strategy: RequestStrategy) = this
    /**
     * Glide's apply copies the options set on other over these ones, so other's values win where
     * both set one.
     */
    open fun onGetStatsCompleted(other: RequestOptionsChain<*>) = on(options.apply(other.options))
    open fun onGetStatsCompleted(setting: RequestSetting) = this
    open fun onGetStatsCompleted(enabled: Boolean) = this
}
