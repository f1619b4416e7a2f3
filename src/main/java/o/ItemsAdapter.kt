/*
 * A list adapter over items of type T: submit replaces the items and redraws the list.
 */
package o

import androidx.recyclerview.widget.RecyclerView

abstract class ItemsAdapter<T, VH : RecyclerView.ViewHolder>(private var items: List<T> = emptyList()) : RecyclerView.Adapter<VH>() {
    fun submit(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount() = items.size
}
