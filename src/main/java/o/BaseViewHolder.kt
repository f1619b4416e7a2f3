/*
 * A list row that binds one item of type T to its view.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(data: T) {}
}
