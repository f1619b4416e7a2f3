// A colour space: its colour model and conversions of three components to and from XYZ.
package common

interface ColorSpaceModel {
    // The colour model, compared with ColorModelKind.rgbModel().
    fun whitePoint(): Int

    fun convertToXyz(v: FloatArray): FloatArray

    fun transformValues(xyz: FloatArray): FloatArray
}
