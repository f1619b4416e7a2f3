/*
 * Picks a platform magnifier implementation by API level. Callers get a factory from getFactory,
 * check isSupported, then build instances through createMagnifier.
 */
package app

import android.os.Build
import android.view.View

public interface MagnifierFactory {
    public val isSupported: Boolean

    public fun createMagnifier(view: MagnifierConfig, platformExtendedMagnifierImpl: View, density: DensityInfo, zoom: Float): MagnifierInstance

    public companion object {
        public fun getFactory(): MagnifierFactory {
            // Throws when MagnifierSupport reports no support. API 28 gets MagnifierFactoryApi28
            // and any other supported level gets MagnifierFactoryApi29.
            if (!MagnifierSupport.isMagnifierSupported()) {
                throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
            } else if (Build.VERSION.SDK_INT == 28) {
                return MagnifierFactoryApi28
            } else {
                return MagnifierFactoryApi29
            }
        }
    }
}
