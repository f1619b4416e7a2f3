/*
 * Constraint controller over the NetworkState that the tracker supplies. Setup is needed when the
 * network is not connected or is roaming. A task counts as not roaming only when its network
 * status equals NOT_ROAMING.
 */
package overlay

class NotRoamingController(hasNetworkController: NetworkTracker) :
        ConstraintController<NetworkState>(hasNetworkController) {

    override fun needsSetup(hasNetwork: NetworkState): Boolean {
        return !hasNetwork.isConnected || !hasNetwork.isNotRoaming
    }

    override fun isNotRoaming(network: TaskSpec): Boolean {
        return network.network.status() == NetworkType.NOT_ROAMING
    }

    companion object {
        private val TAG = o.Logging.tagFor("NetworkNotRoamingCtrlr")
    }
}
