// A white point as x, y chromaticity coordinates.
package common

class Chromaticity(val x: Float, val y: Float) {
    // The XYZ tristimulus values of this white with Y = 1.
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}
