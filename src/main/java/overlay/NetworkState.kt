/*
 * The state of the active network: whether it is connected and whether it is not roaming.
 */
package overlay

data class NetworkState(val isConnected: Boolean, val isNotRoaming: Boolean)
