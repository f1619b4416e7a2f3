/*
 * A field's frame with a small hint line above the field.
 */
package overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The hint is added in the constructor at index 0, before any children inflated from XML are
 * appended, so in this vertical layout it sits above the field.
 */
class InputLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val hint = TextView(context).apply { textSize = 12f }

    init {
        orientation = VERTICAL
        addView(hint, 0)
    }

    fun setHintEnabled(enabled: Boolean) {
        // GONE takes the hint out of the layout, so the field moves up into its space instead of
        // leaving a gap.
        hint.visibility = if (enabled) VISIBLE else GONE
    }

    fun setHint(text: String?) {
        hint.text = text
    }
}
