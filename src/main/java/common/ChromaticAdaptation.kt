// The Bradford chromatic adaptation, the method used to move colours between white points.
package common

object ChromaticAdaptation {
    fun adaptationMatrix(): ChromaticAdaptation = this

    // Column-major 3x3 matrix from XYZ to the cone response domain; a new array on each call.
    fun transformMatrix(): FloatArray = floatArrayOf(
        0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f
    )
}
