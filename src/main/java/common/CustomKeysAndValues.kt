/*
 * Runs a block under a lock on the given object.
 */
package common

import org.koin.mp.KoinPlatformTools

object CustomKeysAndValues {
    fun runSynchronized(lock: Any, block: () -> Unit) = KoinPlatformTools.synchronized(lock, block)
}
