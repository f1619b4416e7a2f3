// Screen density (pixels per dp) and the user's font scale.
package o

data class Density(val density: Float, val fontScale: Float)
