// The three ripple alpha sets: high contrast for light content, low contrast for dark content on a
// light theme, and the default of a dark theme.
package app

object BrushValues {
    private val light = BrushValue(0.24f, 0.24f, 0.16f, 0.08f)
    private val dark = BrushValue(0.12f, 0.12f, 0.08f, 0.04f)
    private val default = BrushValue(0.10f, 0.12f, 0.08f, 0.04f)

    fun forLightColor(): BrushValue = light

    fun forDarkColor(): BrushValue = dark

    fun getDefault(): BrushValue = default
}
