/*
 * Makes the random ids that tell definition modules apart.
 */
package overlay

import org.koin.mp.KoinPlatformTools

object IdGenerator {
    fun randomId(): String = KoinPlatformTools.generateId()
}
