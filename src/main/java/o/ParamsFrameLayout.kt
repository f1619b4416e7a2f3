/*
 * A FrameLayout whose children, inflated into it, get its own layout params type.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ParamsFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class LayoutParams(context: Context, attrs: AttributeSet?) : FrameLayout.LayoutParams(context, attrs)

    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)
}
