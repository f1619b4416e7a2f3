/*
 * Reads whether the device has a connected network from ConnectivityManager.
 */
package o

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reports connected or not connected from the active network's state.
 */
class NetworkMonitor(context: Context) {
    /**
     * The application context avoids holding an activity.
     */
    private val context = context.applicationContext ?: context

    @Suppress("DEPRECATION")
    fun status(): NetworkStatus {
        // A missing service, no active network or a disconnected one all count as not connected.
        val connected = context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
        return NetworkStatus(if (connected) NetworkStatus.State.NETWORK_CONNECTED else NetworkStatus.State.NETWORK_NOT_CONNECTED)
    }
}
