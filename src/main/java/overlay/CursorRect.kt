// The cursor of a text field as a 2-dp wide rectangle inside the field's text, measured from the
// right edge of the text when it runs right to left. No layout yet gives an empty rectangle.
package overlay

import android.graphics.RectF
import kotlin.math.roundToInt

internal fun cursorRect(
    density: ScreenDensity, cursorOffset: Int, mapping: TextMapping, layout: TextLayoutHolder.Layout?, rtl: Boolean, textWidth: Int
): RectF {
    val rect = layout?.cursorRect(mapping.originalToTransformed(cursorOffset)) ?: RectF()
    val thickness = (2 * density.density()).roundToInt()
    val left = if (rtl) textWidth - rect.left - thickness else rect.left
    return RectF(left, rect.top, left + thickness, rect.bottom)
}
