/*
 * Spinner whose items each pair a label with one shared hint string. setItems wraps the plain
 * strings into HintItem objects and stores the hint and the showHint flag, which the bind methods
 * read afterwards. bindHint fills each row view. bindItem fills the selected-text field and the
 * hint of the input layout.
 */
package overlay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * Item list view with a hint
 */
class HintedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BaseSpinner(context, attrs, defStyle) {

    private val styleRes = R.style.HintedTextView
    private var hintText: String? = null
    /**
     * Defaults to false. When true, the bind methods add hintText to the row text or put it in the
     * selected field.
     */
    private var showHint = false

    override fun bindView(view: View, item: SpinnerItem) {
        bindHint(view, item as HintItem)
    }

    override fun bind(item: SpinnerItem) = bindItem(item as HintItem)

    override fun getEmptyPosition(): Int = styleRes


    fun bindHint(view: View, item: HintItem) {
        val mainText = view.findViewById<TextView>(R.id.item_text)
        mainText?.text = item.text?.label
        SpinnerViews.setText(view, describeItem(item.model()))
        // With showHint set, the row's main text becomes the hint, a space, then the label; hint
        // "Size" and label "M" give "Size M".
        if (showHint && mainText != null) {
            SpinnerViews.setText(mainText, "$hintText ${item.text?.label}")
        }
    }

    fun bindItem(item: HintItem?) {
        val textItem = item?.text
        if (textItem != null) {
            applyHint(textItem.hint)
            findViewById<EditText>(R.id.selected_text)
                    ?.let {
                        it.setText(textItem.label)
                        // With showHint set, this replaces the label just written with hintText
                        // alone.
                        if (showHint) SpinnerViews.setText(it, hintText)
                    }
        } else {
            // With no item, the input layout falls back to the hint last passed to setItems.
            applyHint(hintText)
        }
    }

    /**
     * Set items
     *
     * @param range   Range list
     * @param hint     hint attached to every item
     */
    fun setItems(range: List<String>, hint: String, selectedPosition: Int?, showHint: Boolean = false) {
        // Stored first, so bind calls made later see the current hint and flag.
        this.hintText = hint
        this.showHint = showHint
        val hintItems = range.map { HintItem().apply { text = HintText(it, hint) } }
        setItems(hintItems, selectedPosition)
    }

    /**
     * Apply Hint to the input layout
     *
     * @param hint Hint to apply
     */
    private fun applyHint(hint: String?) {
        val layout = findViewById<InputLayout>(R.id.input_layout)
        if (layout != null) {
            // A null or empty hint turns the layout's hint display off, but setHint still receives
            // that value.
            layout.setHintEnabled(!hint.isNullOrEmpty())
            layout.setHint(hint)
        }
    }

    fun setSelectedItemColor(color: Int) {
        findViewById<ColoredTextView>(R.id.selected_text)?.setTextColor(color)
    }
}
