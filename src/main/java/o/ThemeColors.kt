/*
 * Resolves a view's theme colour attribute and layers one colour, at an alpha, over another
 * (Material's MaterialColors).
 */
package o

import android.view.View
import com.google.android.material.color.MaterialColors

object ThemeColors {
    @JvmStatic
    fun resolve(view: View, attr: Int): Int = MaterialColors.getColor(view, attr)

    @JvmStatic
    fun layer(background: Int, overlay: Int, alpha: Float): Int = MaterialColors.layer(background, overlay, alpha)
}
