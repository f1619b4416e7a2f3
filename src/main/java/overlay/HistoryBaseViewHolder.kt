/*
 * A history list row: keeps the entry it shows and reports a tap on the row with its position.
 */
package overlay

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class HistoryBaseViewHolder<T>(view: View, callback: HistoryCallbacks.Callback) : RecyclerView.ViewHolder(view) {
    var item: T? = null
        private set

    init {
        view.setOnClickListener { callback.onItemClick(bindingAdapterPosition) }
    }

    open fun bind(set: T?) {
        item = set
    }
}
