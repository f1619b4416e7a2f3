/*
 * A state value, with the time since it was synced (null when it never was).
 */
package app

data class StateSnapshot(val value: Long, val sinceSync: Long?)
