// Screen density: pixels per dp.
package overlay

internal interface ScreenDensity {
    fun density(): Float
}
