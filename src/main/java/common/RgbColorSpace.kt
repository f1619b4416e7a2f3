// An RGB colour space given by its RGB-to-XYZ matrix (column-major), its white point and its
// decode (to linear) and encode (from linear) transfer functions. Conversions work in place.
package common

class RgbColorSpace(
    private val toXyz: FloatArray,
    private val white: Chromaticity,
    private val decode: (Double) -> Double,
    private val encode: (Double) -> Double
) : ColorSpaceModel {
    private val fromXyz = ColorMatrices.invert(toXyz)

    override fun whitePoint(): Int = ColorModelKind.rgbModel()

    override fun convertToXyz(v: FloatArray): FloatArray {
        for (i in 0..2) v[i] = decode(v[i].toDouble()).toFloat()
        return ColorMatrices.multiplyVector(toXyz, v)
    }

    override fun transformValues(xyz: FloatArray): FloatArray {
        ColorMatrices.multiplyVector(fromXyz, xyz)
        for (i in 0..2) xyz[i] = encode(xyz[i].toDouble()).toFloat()
        return xyz
    }

    fun referenceWhite(): Chromaticity = white

    fun toXyzMatrix(): FloatArray = toXyz.copyOf()

    fun fromXyzMatrix(): FloatArray = fromXyz.copyOf()

    fun decodeFunction(): (Double) -> Double = decode

    fun encodeFunction(): (Double) -> Double = encode
}
