/*
 * A drop-down: its field shows the selected item (bind); a tap on it opens a dialog listing the
 * items (bindView on each row), and a pick selects that item and goes to the item listener. A
 * position outside the items, such as getEmptyPosition, selects nothing and empties the field.
 */
package overlay

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import app.ItemSelectedListener

open class BaseSpinner(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {
    private var items: List<SpinnerItem> = emptyList()
    var selectedPosition = -1
        private set
    var itemSelectedListener: ItemSelectedListener? = null

    init {
        inflate(context, R.layout.base_spinner, this)
        requireViewById<View>(R.id.selected_text).setOnClickListener { showItems() }
    }

    open fun bindView(view: View, item: SpinnerItem) = SpinnerViews.setText(view, describeItem(item.model()))

    open fun bind(item: SpinnerItem) = SpinnerViews.setText(requireViewById(R.id.selected_text), describeItem(item.model()))

    open fun getEmptyPosition(): Int = -1

    fun describeItem(model: Any?): CharSequence? = model?.toString()

    fun setItems(items: List<SpinnerItem>, selectedPosition: Int?) {
        this.items = items
        select(selectedPosition ?: getEmptyPosition())
    }

    private fun select(position: Int) {
        selectedPosition = position
        items.getOrNull(position)?.let { bind(it) } ?: requireViewById<TextView>(R.id.selected_text).setText("")
    }

    private fun showItems() {
        val rows = object : ArrayAdapter<SpinnerItem>(context, R.layout.spinner_row, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_row, parent, false)).also { bindView(it, items[position]) }
        }
        AlertDialog.Builder(context).setAdapter(rows) { _, position ->
            select(position)
            itemSelectedListener?.onItemSelected(position)
        }.show()
    }
}
