/*
 * The views of a previous-order product row (layout receipt_product_row): the row's texts, images
 * and buttons in footer, and its "ready" and "in progress" labels.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.emea.R

class RootBinding(val root: View) {
    val footer = Footer(root)
    val ready: TextView = root.requireViewById(R.id.receipt_ready)
    val pending: TextView = root.requireViewById(R.id.receipt_pending)

    class Footer(root: View) {
        val title: TextView = root.requireViewById(R.id.receipt_title)
        val duration: TextView = root.requireViewById(R.id.receipt_duration)
        val action: TextView = root.requireViewById(R.id.receipt_action)
        val watermark: ImageView = root.requireViewById(R.id.receipt_watermark)
        val icon: ImageView = root.requireViewById(R.id.receipt_icon)
        val chevron: View = root.requireViewById(R.id.receipt_chevron)
        val remove: View = root.requireViewById(R.id.receipt_remove)
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            RootBinding(inflater.inflate(R.layout.receipt_product_row, parent, attach))
    }
}
