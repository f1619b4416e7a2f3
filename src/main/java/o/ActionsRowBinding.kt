/*
 * The views of an order summary actions row (layout order_summary_actions): Remove and Duplicate.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.emea.R

class ActionsRowBinding(val root: View) {
    val remove: View = root.requireViewById(R.id.summary_remove)
    val duplicate: View = root.requireViewById(R.id.summary_duplicate)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ActionsRowBinding(inflater.inflate(R.layout.order_summary_actions, parent, attach))
    }
}
