/*
 * Koin's platform defaults: onGetStatsCompleted gives the lazy mode of injected properties.
 */
package o

import org.koin.mp.KoinPlatformTools

object CustomKeysAndValues {
    object onGetStatsCompleted {
        fun `IPackageStatsObserver$Stub`(): LazyThreadSafetyMode = KoinPlatformTools.defaultLazyMode()
    }
}
