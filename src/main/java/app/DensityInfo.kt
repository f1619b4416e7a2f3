// Screen density: pixels per dp.
package app

class DensityInfo(val density: Float)
