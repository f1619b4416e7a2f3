/*
 * Told when a screen is ready and when it finds the network disconnected.
 */
package o

import android.content.Context

interface UiListener {
    fun onReady(context: Context)

    fun onDisconnected(context: Context)
}
