// The alpha of a ripple in each interaction state.
package app

data class BrushValue(val pressed: Float, val focused: Float, val dragged: Float, val hovered: Float)
