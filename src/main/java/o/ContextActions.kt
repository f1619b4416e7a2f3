/*
 * Hands screen notices to a UiListener with the screen's context.
 */
package o

import android.content.Context

object ContextActions {
    fun notifyReady(context: Context, listener: UiListener) = listener.onReady(context)

    fun notifyDisconnected(context: Context, listener: UiListener) = listener.onDisconnected(context)
}
