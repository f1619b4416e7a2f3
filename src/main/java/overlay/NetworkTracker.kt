/*
 * Tracks the active network's state: read from ConnectivityManager at the start, then updated by a
 * default-network callback while anyone listens.
 */
package overlay

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import o.StateTracker
import o.TaskExecutorHolder

class NetworkTracker(context: Context, taskExecutor: TaskExecutorHolder) : StateTracker<NetworkState>(context, taskExecutor) {
    /**
     * The `!!` makes construction throw if the system returns no ConnectivityManager.
     */
    private val manager = getContext().getSystemService(ConnectivityManager::class.java)!!

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // Each capabilities change rebuilds both flags from the new capabilities rather than
        // patching the previous state.
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = updateState(stateOf(capabilities))

        // Losing the default network reports it as neither connected nor not roaming.
        override fun onLost(network: Network) = updateState(NetworkState(false, false))
    }

    /**
     * Null capabilities give both flags false, because each check compares against true.
     */
    private fun stateOf(capabilities: NetworkCapabilities?) = NetworkState(
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true,
        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING) == true,
    )

    override fun initialState() = stateOf(manager.getNetworkCapabilities(manager.activeNetwork))

    /**
     * This registers one callback object when listening starts, and the next line unregisters that
     * same object when it ends. Unregistering a callback that was never registered throws, so
     * these two calls must stay paired.
     */
    override fun onFirstListener() = manager.registerDefaultNetworkCallback(callback)

    override fun onLastListenerRemoved() = manager.unregisterNetworkCallback(callback)
}
