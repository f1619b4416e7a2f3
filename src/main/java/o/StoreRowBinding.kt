/*
 * The view of the order summary store row (layout order_summary_store).
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.emea.R

class StoreRowBinding(val root: TextView) {
    val store = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            StoreRowBinding(inflater.inflate(R.layout.order_summary_store, parent, attach) as TextView)
    }
}
