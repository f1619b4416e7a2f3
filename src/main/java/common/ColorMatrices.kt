// 3x3 matrix math for colour conversions (matrices column-major) and white-point adaptation.
package common

import kotlin.math.abs

object ColorMatrices {
    // An RGB space moved to another white with the Bradford adaptation; other spaces, or the same
    // white, come back unchanged.
    fun adapt(space: ColorSpaceModel, white: Chromaticity): ColorSpaceModel {
        if (space !is RgbColorSpace || sameWhite(space.referenceWhite(), white)) return space
        val adaptation = chromaticAdapt(
            ChromaticAdaptation.adaptationMatrix().transformMatrix(), space.referenceWhite().toXyz(), white.toXyz()
        )
        return RgbColorSpace(multiply(adaptation, space.toXyzMatrix()), white, space.decodeFunction(), space.encodeFunction())
    }

    // Multiplies v by m in place and returns v.
    fun multiplyVector(m: FloatArray, v: FloatArray): FloatArray {
        val (a, b, c) = v
        for (r in 0..2) v[r] = m[r] * a + m[r + 3] * b + m[r + 6] * c
        return v
    }

    fun sameWhite(a: Chromaticity, b: Chromaticity): Boolean =
        a === b || (abs(a.x - b.x) < 1e-3f && abs(a.y - b.y) < 1e-3f)

    fun multiply(a: FloatArray, b: FloatArray): FloatArray = FloatArray(9) {
        val r = it % 3
        val c = it - r
        a[r] * b[c] + a[r + 3] * b[c + 1] + a[r + 6] * b[c + 2]
    }

    // The matrix that adapts XYZ colours from white srcXyz to white dstXyz; both vectors are used
    // as scratch space.
    fun chromaticAdapt(matrix: FloatArray, srcXyz: FloatArray, dstXyz: FloatArray): FloatArray {
        val src = multiplyVector(matrix, srcXyz)
        val dst = multiplyVector(matrix, dstXyz)
        return multiply(invert(matrix), multiplyDiagonal(FloatArray(3) { dst[it] / src[it] }, matrix))
    }

    fun invert(m: FloatArray): FloatArray {
        fun e(r: Int, c: Int) = m[r % 3 + 3 * (c % 3)]
        fun cofactor(r: Int, c: Int) = e(r + 1, c + 1) * e(r + 2, c + 2) - e(r + 1, c + 2) * e(r + 2, c + 1)
        val det = e(0, 0) * cofactor(0, 0) + e(0, 1) * cofactor(0, 1) + e(0, 2) * cofactor(0, 2)
        return FloatArray(9) { cofactor(it / 3, it % 3) / det }
    }

    // diag(d) times m.
    fun multiplyDiagonal(d: FloatArray, m: FloatArray): FloatArray = FloatArray(9) { d[it % 3] * m[it] }
}
