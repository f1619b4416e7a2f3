/*
 * Binds the receipt fragment's root view.
 */
package common

import android.view.View
import o.MenuPanelBinding

object ViewBinder {
    fun bind(view: View): Any = MenuPanelBinding(view)
}
