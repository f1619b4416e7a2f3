// The scroll offset of a single-line text field: kept within 0..(content - viewport) and moved
// just enough to bring the cursor into view.
package overlay

import android.graphics.RectF

class ScrollerPosition {
    private var offset = 0f

    fun offset(): Float = offset

    fun update(axis: Axis, cursor: RectF, viewport: Int, content: Int) {
        val start = if (axis == Axis.Vertical) cursor.top else cursor.left
        val end = if (axis == Axis.Vertical) cursor.bottom else cursor.right
        offset += when {
            end > offset + viewport -> end - offset - viewport
            start < offset && end - start <= viewport -> start - offset
            else -> 0f
        }
        offset = offset.coerceIn(0f, maxOf(0, content - viewport).toFloat())
    }
}
