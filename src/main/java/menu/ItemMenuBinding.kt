/*
 * The views of a menu group row (layout item_menu).
 */
package menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Looks up the four views of a menu group row once, when it is constructed, so requireViewById
 * throws at once if the layout lacks any of these ids; inflate builds the row from item_menu and
 * then binds it.
 */
class ItemMenuBinding(val root: View) {
    val titleText: TextView = root.requireViewById(R.id.menu_title)
    val itemCount: TextView = root.requireViewById(R.id.menu_item_count)
    val showAll: View = root.requireViewById(R.id.menu_show_all)
    val recyclerView: RecyclerView = root.requireViewById(R.id.menu_list)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemMenuBinding(inflater.inflate(R.layout.item_menu, parent, attach))
    }
}
