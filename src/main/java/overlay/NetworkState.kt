/*
 * The state of the active network: whether it is connected (hasSettings) and not roaming
 * (isAvailable).
 */
package overlay

data class NetworkState(private val connected: Boolean, private val notRoaming: Boolean) {
    fun hasSettings() = connected

    fun isAvailable() = notRoaming
}
