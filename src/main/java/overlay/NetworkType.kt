/*
 * The kinds of network a task can need.
 */
package overlay

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED }
