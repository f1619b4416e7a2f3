/*
 * Puts a text on a drop-down's view: a text view shows it, any other view takes it as its
 * description.
 */
package overlay

import android.view.View
import android.widget.TextView

object SpinnerViews {
    fun setText(view: View, text: CharSequence?) {
        if (view is TextView) view.text = text else view.contentDescription = text
    }
}
