// Magnifiers on API 29 and higher: built with the config's size (dp to px) and the given zoom.
package app

import android.view.View
import android.widget.Magnifier
import kotlin.math.roundToInt

object MagnifierFactoryApi29 : MagnifierFactory {
    override val isSupported: Boolean = true

    override fun createMagnifier(view: MagnifierConfig, platformExtendedMagnifierImpl: View, density: DensityInfo, zoom: Float): MagnifierInstance {
        val builder = Magnifier.Builder(platformExtendedMagnifierImpl).setInitialZoom(zoom)
        if (view.widthDp > 0f && view.heightDp > 0f)
            builder.setSize((view.widthDp * density.density).roundToInt(), (view.heightDp * density.density).roundToInt())
        return MagnifierInstance(builder.build())
    }
}
