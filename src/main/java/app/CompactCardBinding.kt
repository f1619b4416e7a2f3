/*
 * The views of a compact card row (item_compact_card): the row itself, its icon, title and
 * subtitle.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.emea.R

class CompactCardBinding(val primaryBox: View) {
    val icon: ImageView = primaryBox.requireViewById(R.id.compact_card_icon)
    val title: TextView = primaryBox.requireViewById(R.id.compact_card_title)
    val subtitle: TextView = primaryBox.requireViewById(R.id.compact_card_subtitle)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            CompactCardBinding(inflater.inflate(CompactCardViewHolder.layout, parent, false))
    }
}
