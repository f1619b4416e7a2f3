/*
 * The base of a tappable list row: bind makes a tap on the row's view hand the bound item to the
 * click listener.
 */
package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class TappableRowHolder(view: View, private val click: ListRow.ClickListener) : RecyclerView.ViewHolder(view) {
    open fun bind(item: Any?) {
        itemView.setOnClickListener { click.onItemClicked(item) }
    }
}
