/*
 * The view of an order summary total row (layout order_summary_total).
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.emea.R

class TotalRowBinding(val root: TextView) {
    val text = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            TotalRowBinding(inflater.inflate(R.layout.order_summary_total, parent, attach) as TextView)
    }
}
