/*
 * Shows and hides views. setVisibleIf shows the view when the check holds and removes it from the
 * layout otherwise; setVisibleIfChecked only shows it when the check holds and else leaves it as
 * it is.
 */
package overlay

import android.view.View

object ViewUtils {
    fun setVisible(view: View) {
        view.visibility = View.VISIBLE
    }

    fun setGone(view: View) {
        view.visibility = View.GONE
    }

    fun setInvisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    fun setVisibleIf(view: View, check: () -> Boolean) = if (check()) setVisible(view) else setGone(view)

    fun setVisibleIfChecked(view: View, check: () -> Boolean) {
        if (check()) setVisible(view)
    }
}
