/*
 * View calls that hand on to androidx ViewCompat.
 */
package o

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat

object ViewSupport {
    @JvmStatic
    fun setElevation(view: View, elevation: Float) = ViewCompat.setElevation(view, elevation)

    @JvmStatic
    fun setBackground(view: View, background: Drawable?) = ViewCompat.setBackground(view, background)
}
