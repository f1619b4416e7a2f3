/*
 * Resolves colors and brushes per style key. Companion helpers choose between them by luminance.
 */
package app

public interface StyleResolver {
    public fun colorOf(dest: StyleKey, start: Int): Long

    public fun brushOf(dest: StyleKey, start: Int): BrushValue

    public companion object {
        /**
         * A non-adaptive color with luminance below 0.5 becomes the fallback. Adaptive colors and
         * light colors pass through unchanged.
         */
        public fun pickColor(color: Long, adaptive: Boolean): Long = when {
            adaptive==false && ColorMath.luminance(color)<0.5f -> PackedColor.fallback()
            else -> color
        }

        /**
         * Adaptive mode gives the light brush above 0.5 luminance and the dark brush otherwise,
         * including exactly 0.5. Non-adaptive mode always gets the default.
         */
        public fun pickBrush(color: Long, adaptive: Boolean): BrushValue =
                if (adaptive)
                {
                        if (ColorMath.luminance(color)> 0.5f)
                        { BrushValues.forLightColor() }
                        else
                        { BrushValues.forDarkColor() }
                }
                else
                { BrushValues.getDefault() }


    }
}
