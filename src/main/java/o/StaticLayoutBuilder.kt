/*
 * Builds Android StaticLayout objects from a long list of text settings, most with defaults, by
 * packing them into one request and handing it to a single factory. The same factory later judges
 * whether a layout is valid, so creation and validation always go through one implementation.
 * Callers usually pass only source, paint and width and let the rest default.
 */
package o

import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 * Creates [StaticLayout] objects through a [StaticLayoutFactory] and checks them with it.
 *
 * @see StaticLayout
 * @see StaticLayout.Builder
 * @see StaticLayoutFactory
 */
object StaticLayoutBuilder {

    /**
     * The layout provider used to create and validate layouts.
     */
    private val layoutProvider: StaticLayoutFactory = DefaultStaticLayoutFactory()

    /**
     * Creates a [StaticLayout] object with the provided parameters.
     *
     * @param source The text to be laid out.
     * @param start The start offset of the text.
     * @param end The end offset of the text.
     * @param paint The base paint used for the text.
     * @param width The width available for the text.
     * @param textDir The text direction heuristic used by the text.
     * @param alignment The alignment of the text.
     * @param maxLines The maximum number of lines to display.
     * @param ellipsize The ellipsize to be used if the text does not fit in the given bounds.
     * @param ellipsizedWidth The width to use for locating the line break for ellipsizing.
     * @param lineSpacingMultiplier The multiplier applied to the line height.
     * @param lineSpacingExtra The extra space added to the line height.
     * @param firstLineIndent The indent of the first line.
     * @param includePad Whether extra space should be added at the top and bottom of the layout.
     * @param fallbackLineSpacing Whether the fallback line spacing should be used.
     * @param leftPadding The left padding offset.
     * @param rightPadding The right padding offset.
     * @param breakStrategy The break strategy used for line breaking.
     * @param hyphenationFrequency The frequency at which text should be hyphenated.
     * @param leftIndents The left indents for specific lines.
     * @param rightIndents The right indents for specific lines.
     * @return The constructed [StaticLayout].
     * @see StaticLayout
     * @see StaticLayout.Builder
     */
    fun createLayout(
        source: CharSequence,
        start: Int = 0,
        end: Int = source.length,
        paint: TextPaint,
        width: Int,
        textDir: TextDirectionHeuristic = StaticLayoutDefaults.textDirection(),
        alignment: Layout.Alignment = StaticLayoutDefaults.alignment(),
        maxLines: Int = Integer.MAX_VALUE,
        ellipsize: TextUtils.TruncateAt? = null,
        ellipsizedWidth: Int = width,
        lineSpacingMultiplier: Float = 1f,
        lineSpacingExtra: Float = 0f,
        firstLineIndent: Int = 0,
        includePad: Boolean = false,
        fallbackLineSpacing: Boolean = true,
        leftPadding: Int = 0,
        rightPadding: Int = 0,
        breakStrategy: Int = 0,
        hyphenationFrequency: Int = 0,
        leftIndents: IntArray? = null,
        rightIndents: IntArray? = null
    ): StaticLayout {
        // Arguments go into the request in the same order as the parameters, and many neighbours
        // share a type, so swapping two positions would still compile but mix up values. With
        // source "Hello", a paint and width 100 alone, the request gets start 0, end 5,
        // ellipsizedWidth 100, maxLines Integer.MAX_VALUE (no line cap), no ellipsize, spacing
        // multiplier 1 and extra 0.
        val request  = StaticLayoutRequest(
            source,
            start,
            end,
            paint,
            width,
            textDir,
            alignment,
            maxLines,
            ellipsize,
            ellipsizedWidth,
            lineSpacingMultiplier,
            lineSpacingExtra,
            firstLineIndent,
            includePad,
            fallbackLineSpacing,
            leftPadding,
            rightPadding,
            breakStrategy,
            hyphenationFrequency,
            leftIndents,
            rightIndents
        )
        // The factory is created once with the object, so every call from any caller shares that
        // same instance.
        return layoutProvider.create(request)
    }

    /**
     * Checks whether a given [StaticLayout] is valid given the [checkWidth] parameter.
     *
     * @param layout The layout to check.
     * @param checkWidth Whether to check the width of the layout.
     * @return Whether the layout is valid.
     * @see StaticLayout
     */
    fun isLayoutValid(layout: StaticLayout, checkWidth: Boolean): Boolean {
        // The verdict comes entirely from the factory; checkWidth is forwarded unchanged.
        return layoutProvider.validate(layout, checkWidth)
    }

}
