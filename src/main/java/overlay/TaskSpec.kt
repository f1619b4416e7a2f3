/*
 * What a task asks of the network.
 */
package overlay

data class TaskSpec(val network: Network) {
    /** The network type the task needs. */
    data class Network(private val type: NetworkType) {
        fun status() = type
    }
}
