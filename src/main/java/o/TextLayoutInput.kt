/*
 * Holds every input that decides a text layout and gives it value semantics, so two inputs are
 * equal exactly when their layout settings match. Overflow and constraints are packed numbers, so
 * they are compared, hashed and printed through OverflowMode and LayoutConstraints rather than as
 * raw values. The public constructor is the usual way in and always leaves the resolved typeface
 * unset.
 */
package o

class TextLayoutInput private constructor(
    val text: StyledText,
    val style: StyledSpan,
    val placeholders: List<StyledText.Range<Placeholder>>,
    private val _maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val density: Density,
    val layoutDirection: LayoutDirection,
    resolvedTypeface: TypefaceLoader.Loader?,
    private val _fontFamilyResolver: FontSpec.Resolver,
    val constraints: Long
) {
    /**
     * Mutable and kept apart from equality: equals, hashCode and toString never read it, so two
     * inputs that differ only here still compare equal and hash alike.
     */
    private var resolvedTypeface: TypefaceLoader.Loader? = resolvedTypeface

    val maxLines: Int get() = _maxLines

    val fontFamilyResolver: FontSpec.Resolver get() = _fontFamilyResolver

    /**
     * Public entry point; it always passes null for the resolved typeface, which only the private
     * constructor can set to something else.
     */
    constructor(
        text: StyledText,
        style: StyledSpan,
        placeholders: List<StyledText.Range<Placeholder>>,
        maxLines: Int,
        softWrap: Boolean,
        overflow: Int,
        density: Density,
        layoutDirection: LayoutDirection,
        fontFamilyResolver: FontSpec.Resolver,
        constraints: Long
    ) : this(
        text,
        style,
        placeholders,
        maxLines,
        softWrap,
        overflow,
        density,
        layoutDirection,
        null,
        fontFamilyResolver,
        constraints
    )

    /**
     * Fields are checked one at a time in declaration order and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLayoutInput) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (_maxLines != other._maxLines) return false
        if (softWrap != other.softWrap) return false
        if (!OverflowMode.areEqual(overflow, other.overflow)) return false
        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (_fontFamilyResolver != other._fontFamilyResolver) return false
        if (!LayoutConstraints.areEqual(constraints, other.constraints)) return false

        return true
    }

    /**
     * Folds in the same fields equals checks, multiplying by 31 at each step, so equal inputs
     * always hash equal; for example, a text hash of 1 and a style hash of 2 give 31*1+2=33 before
     * the next field is added.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + placeholders.hashCode()
        result = 31 * result + _maxLines.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + OverflowMode.hash(overflow)
        result = 31 * result + density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + _fontFamilyResolver.hashCode()
        result = 31 * result + LayoutConstraints.hash(constraints)
        return result
    }

    override fun toString(): String {
        return "TextLayoutInput(" +
                "text=$text, " +
                "style=$style, " +
                "placeholders=$placeholders, " +
                "maxLines=$_maxLines, " +
                "softWrap=$softWrap, " +
                "overflow=${OverflowMode.describe(overflow)}, " +
                "density=$density, " +
                "layoutDirection=$layoutDirection, " +
                "fontFamilyResolver=$_fontFamilyResolver, " +
                "constraints=${LayoutConstraints.describeConstraints(constraints)}" +
                ")"
    }
}
