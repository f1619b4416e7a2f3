// Every setting of one StaticLayout to build.
package o

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 * Plain holder that StaticLayoutFactory.create turns into one StaticLayout. StaticLayoutDefaults
 * supplies the usual textDir and alignment. Only ellipsize, leftIndents and rightIndents may be
 * null.
 */
class StaticLayoutRequest(
    val text: CharSequence, val start: Int, val end: Int, val paint: TextPaint, val width: Int,
    val textDir: TextDirectionHeuristic, val alignment: Layout.Alignment, val maxLines: Int,
    val ellipsize: TextUtils.TruncateAt?, val ellipsizedWidth: Int, val lineSpacingMultiplier: Float,
    val lineSpacingExtra: Float, val firstLineIndent: Int, val includePad: Boolean, val fallbackLineSpacing: Boolean,
    val leftPadding: Int, val rightPadding: Int, val breakStrategy: Int, val hyphenationFrequency: Int,
    val leftIndents: IntArray?, val rightIndents: IntArray?
)
