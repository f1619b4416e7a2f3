/*
 * A list row that binds any item through TextInputService.
 */
package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun TextInputService(item: Any)
}
