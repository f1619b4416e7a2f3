/*
 * Hands a click to the click listener that the view holds as its tag, if any.
 */
package app

import android.view.View

object ViewClickDelegate {
    @JvmStatic
    fun handleClick(view: View) {
        (view.tag as? View.OnClickListener)?.onClick(view)
    }
}
