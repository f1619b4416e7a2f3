// Magnifiers on API 28: the platform offers only its own size and zoom.
package app

import android.view.View
import android.widget.Magnifier

object MagnifierFactoryApi28 : MagnifierFactory {
    override val isSupported: Boolean = true

    @Suppress("DEPRECATION")
    override fun createMagnifier(view: MagnifierConfig, platformExtendedMagnifierImpl: View, density: DensityInfo, zoom: Float) =
        MagnifierInstance(Magnifier(platformExtendedMagnifierImpl))
}
