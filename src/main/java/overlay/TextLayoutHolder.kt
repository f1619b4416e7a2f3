// Holds the current layout of a text field's text, which gives the cursor's place for an offset.
package overlay

import android.graphics.RectF

internal interface TextLayoutHolder {
    fun value(): Layout

    interface Layout {
        fun cursorRect(offset: Int): RectF
    }
}
