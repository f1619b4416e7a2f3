/*
 * A FrameLayout whose children, inflated into it, get its own layout params type.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class setScrollBarFadeDuration(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class b006300630063c0063c(context: Context, attrs: AttributeSet?) : FrameLayout.LayoutParams(context, attrs)

    override fun generateLayoutParams(attrs: AttributeSet?) = b006300630063c0063c(context, attrs)
}
