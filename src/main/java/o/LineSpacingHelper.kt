/*
 * Passes the fallback line-spacing flag straight to
 * StaticLayout.Builder.setUseLineSpacingFromFallbacks as a static call.
 */
package o

import android.text.StaticLayout
import kotlin.jvm.JvmStatic

internal object LineSpacingHelper {
    @JvmStatic
    fun setFallbackLineSpacing(builder: StaticLayout.Builder, enabled: Boolean) {
        builder.setUseLineSpacingFromFallbacks(enabled)
    }
}
