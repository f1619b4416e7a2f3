/*
 * A row of a summary: its label (android:text in a layout) and, at the end, its value.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Lays out a label and a value side by side in a LinearLayout, building both TextViews in code;
 * the label starts from the layout's android:text, and the setters replace either text later.
 */
class SummaryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    enum class Style { PRIMARY }

    /**
     * Zero width with weight 1 makes the label take the spare width, which pushes the value to the
     * end.
     */
    private val label = TextView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    private val value = TextView(context).also { addView(it) }

    init {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply { label.text = getText(0) }.recycle()
    }

    fun setLabel(text: String) {
        label.text = text
    }

    fun setValue(text: String) {
        value.text = text
    }

    /**
     * Only the value's typeface changes; the label keeps its own.
     */
    fun setStyle(style: Style) = value.setTypeface(null, if (style == Style.PRIMARY) Typeface.BOLD else Typeface.NORMAL)
}
