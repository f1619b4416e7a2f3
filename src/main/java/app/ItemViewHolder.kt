/*
 * A list row that binds a possibly absent item.
 */
package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: Any?)
}
