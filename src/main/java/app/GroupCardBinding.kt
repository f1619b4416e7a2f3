/*
 * Binds the group card layout (item_nested_list): its root and the inner list.
 */
package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.R

class GroupCardBinding(val root: View) {
    val holderView: RecyclerView = root.requireViewById(R.id.holderView)
}
