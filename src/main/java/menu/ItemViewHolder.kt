/*
 * A menu list row: bind shows an item, unbind lets go of what the row held.
 */
package menu

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(item: Any) {}

    open fun unbind() {}
}
