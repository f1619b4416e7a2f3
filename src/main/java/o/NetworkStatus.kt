/*
 * A network status as NetworkMonitor read it.
 */
package o

class NetworkStatus(private val state: State) {
    fun state(): State = state

    enum class State { NETWORK_CONNECTED, NETWORK_NOT_CONNECTED }
}
