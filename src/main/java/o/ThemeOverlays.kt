/*
 * Wraps a widget's context in the theme overlay its attributes or style name (Material's
 * MaterialThemeOverlay).
 */
package o

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.theme.overlay.MaterialThemeOverlay

object ThemeOverlays {
    @JvmStatic
    fun wrap(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context =
        MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes)
}
