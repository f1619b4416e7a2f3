// Builds StaticLayouts with StaticLayout.Builder. Paddings widen every line's indent, and the first
// line's left indent also takes firstLineIndent; fallback line spacing is set from API 28 and read
// back from the layout from API 33.
package o

import android.os.Build
import android.text.StaticLayout

class DefaultStaticLayoutFactory : StaticLayoutFactory {
    override fun create(request: StaticLayoutRequest): StaticLayout = with(request) {
        val builder = StaticLayout.Builder.obtain(text, start, end, paint, width)
            .setTextDirection(textDir).setAlignment(alignment).setMaxLines(maxLines)
            .setEllipsize(ellipsize).setEllipsizedWidth(ellipsizedWidth)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier).setIncludePad(includePad)
            .setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency)
            .setIndents(indents(leftIndents, leftPadding, firstLineIndent), indents(rightIndents, rightPadding, 0))
        if (Build.VERSION.SDK_INT >= 28) LineSpacingHelper.setFallbackLineSpacing(builder, fallbackLineSpacing)
        builder.build()
    }

    override fun validate(layout: StaticLayout, checkWidth: Boolean): Boolean = when {
        Build.VERSION.SDK_INT >= 33 -> LineBreakHelper.isFallbackLineSpacingEnabled(layout)
        Build.VERSION.SDK_INT >= 28 -> checkWidth
        else -> false
    }

    // Per-line indents (the last one holds for the lines after it) plus padding, and first on line 0.
    private fun indents(given: IntArray?, padding: Int, first: Int): IntArray? =
        if (given == null && padding == 0 && first == 0) null
        else IntArray(maxOf(2, given?.size ?: 0)) {
            (given?.getOrNull(it) ?: given?.lastOrNull() ?: 0) + padding + if (it == 0) first else 0
        }
}
