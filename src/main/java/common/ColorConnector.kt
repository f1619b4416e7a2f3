/*
 * Converts three-component colors from one ColorSpaceModel to another. The general transform takes
 * values to XYZ with toXyz, may scale each channel by an absolute-mode white ratio, and then
 * converts with toRgb. The secondary constructor chooses those models and the ratio. create
 * returns an identity connector for a single space. CurvedAdaptation joins two RgbColorSpace
 * values by decoding, applying one precomputed matrix and re-encoding. Every field is fixed once
 * construction ends.
 */
package common

import java.util.Arrays

open class ColorConnector private constructor(
    @JvmField val sourceWhite: ColorSpaceModel,
    @JvmField val targetWhite: ColorSpaceModel,
    private val toXyz: ColorSpaceModel,
    private val toRgb: ColorSpaceModel,
    @JvmField val mode: Int,
    private val scale: FloatArray?
) {

    /**
     * Any side whose white point equals ColorModelKind.rgbModel() is replaced by its adaptation to
     * illuminantD55, and the other sides are used as given. The scale comes from computeRatio,
     * which gets the original, unadapted models.
     */
    private constructor(
        p0: ColorSpaceModel,
        p1: ColorSpaceModel,
        p2: Int
    ) : this(
        p0,
        p1,
        if (!ColorModelKind.isSame(
                p0.whitePoint(),
                ColorModelKind.rgbModel()
            )
        ) p0 else ColorMatrices.adapt(p0, StandardIlluminants.illuminantD55),
        if (!ColorModelKind.isSame(
                p1.whitePoint(),
                ColorModelKind.rgbModel()
            )
        ) p1 else ColorMatrices.adapt(p1, StandardIlluminants.illuminantD55),
        p2,
        computeRatio(p0, p1, p2)
    )


    /**
     * The scale is applied in XYZ, between the two conversions. When scale is null, the result is
     * the plain toXyz-then-toRgb chain.
     */
    open fun transform(p0: FloatArray): FloatArray {
        val xyz: FloatArray = toXyz.convertToXyz(p0)
        scale?.let {
            xyz[0] = xyz[0] * it[0]
            xyz[1] = xyz[1] * it[1]
            xyz[2] = xyz[2] * it[2]
        }
        return toRgb.transformValues(xyz)
    }

    companion object {
        // Per-channel white ratio; only in absolute mode and when exactly one side has the RGB model.
        private fun computeRatio(
            p0: ColorSpaceModel, p1: ColorSpaceModel,
            p2: Int
        ): FloatArray? {
            // Any mode other than absolute returns null, so transform skips scaling.
            if (!RenderIntent.isSame(
                    p2,
                    RenderIntent.absoluteMode()
                )
            ) return null
            val invariant = ColorModelKind.isSame(
                p0.whitePoint(),
                ColorModelKind.rgbModel()
            )
            val invariant2 = ColorModelKind.isSame(
                p1.whitePoint(),
                ColorModelKind.rgbModel()
            )
            // Both branches below would read the same white from p0 here, so the ratio would be
            // all ones and is skipped.
            if (invariant && invariant2) {
                return null
            }
            if (invariant || invariant2) {
                // Assumes the side with the RGB-model white is an RgbColorSpace; any other type
                // throws ClassCastException.
                val rgbColorSpace =
                    (if (invariant) p0 as RgbColorSpace else p1 as RgbColorSpace)
                val fArr = if (invariant) rgbColorSpace.referenceWhite().toXyz() else StandardIlluminants.referenceWhiteXyz
                val fArr2 = if (invariant2) rgbColorSpace.referenceWhite().toXyz() else StandardIlluminants.referenceWhiteXyz
                // The ratio is the first space's white over the second's, with the non-RGB side
                // using referenceWhiteXyz. For example, a source white of (0.9, 1.0, 0.8) against
                // referenceWhiteXyz gives about (0.933, 1.0, 0.969).
                return floatArrayOf(fArr[0] / fArr2[0], fArr[1] / fArr2[1], fArr[2] / fArr2[2])
            } else {
                return null
            }
        }

        /**
         * Source and target are the same space, and transform returns the very array it was given,
         * with no conversion or scaling.
         */
        fun create(p0: ColorSpaceModel): ColorConnector {
            return object : ColorConnector(
                p0,
                p0,
                RenderIntent.defaultMode()
            ) {
                override fun transform(p0: FloatArray): FloatArray {
                    return p0
                }
            }
        }
    }

    /**
     * from and to serve as both the white models and the conversion models, with no scale. The
     * overriding transform replaces the base path entirely.
     */
    class CurvedAdaptation constructor(
        private val from: RgbColorSpace,
        private val to: RgbColorSpace,
        p2: Int
    ) : ColorConnector(
        from as ColorSpaceModel,
        to as ColorSpaceModel,
        from as ColorSpaceModel,
        to as ColorSpaceModel,
        p2,
        null
    ) {

        /**
         * Built once, after the superclass constructor has run.
         */
        private val adaptation: FloatArray = computeAdaptation(from, to, p2)


        /**
         * Changes the caller's array in place and returns it. Each channel is widened to Double
         * for the transfer functions and then narrowed back to Float.
         */
        override fun transform(p0: FloatArray): FloatArray {
            p0[0] = from.decodeFunction()
                .invoke(p0[0].toDouble()).toDouble().toFloat()
            p0[1] = from.decodeFunction()
                .invoke(p0[1].toDouble()).toDouble().toFloat()
            p0[2] = from.decodeFunction()
                .invoke(p0[2].toDouble()).toDouble().toFloat()
            ColorMatrices.multiplyVector(adaptation, p0)
            p0[0] = to.encodeFunction()
                .invoke(p0[0].toDouble()).toDouble().toFloat()
            p0[1] = to.encodeFunction()
                .invoke(p0[1].toDouble()).toDouble().toFloat()
            p0[2] = to.encodeFunction()
                .invoke(p0[2].toDouble()).toDouble().toFloat()
            return p0
        }

        // Combined matrix from the source space to the target space, adapting differing white points.
        private fun computeAdaptation(
            p0: RgbColorSpace, p1: RgbColorSpace,
            p2: Int
        ): FloatArray {
            // With the same white there is nothing to adapt, so the matrix is the target's fromXyz
            // times the source's toXyz.
            if (ColorMatrices.sameWhite(p0.referenceWhite(), p1.referenceWhite())) {
                return ColorMatrices.multiply(
                    p1.fromXyzMatrix(),
                    p0.toXyzMatrix()
                )
            } else {
                // Starts from the raw matrices. Each side is replaced below only when its white
                // differs from illuminantD55.
                var xyzD = p0.toXyzMatrix()
                var invert = p1.fromXyzMatrix()
                val xy = p0.referenceWhite().toXyz()
                val xy2 = p1.referenceWhite().toXyz()
                if (!ColorMatrices.sameWhite(
                        p0.referenceWhite(),
                        StandardIlluminants.illuminantD55
                    )
                ) {
                    // Adapts the source white toward a copy of referenceWhiteXyz, so the shared
                    // constant array is never handed to chromaticAdapt. The result is placed in
                    // front of the source toXyz matrix.
                    val matrix = ChromaticAdaptation.adaptationMatrix()
                    val copyOf =
                        Arrays.copyOf(StandardIlluminants.referenceWhiteXyz, StandardIlluminants.referenceWhiteXyz.size)
                    xyzD = ColorMatrices.multiply(
                        ColorMatrices.chromaticAdapt(matrix.transformMatrix(), xy, copyOf),
                        p0.toXyzMatrix()
                    )
                }
                if (!ColorMatrices.sameWhite(
                        p1.referenceWhite(),
                        StandardIlluminants.illuminantD55
                    )
                ) {
                    val matrix2 = ChromaticAdaptation.adaptationMatrix()
                    val copyOf2 =
                        Arrays.copyOf(StandardIlluminants.referenceWhiteXyz, StandardIlluminants.referenceWhiteXyz.size)
                    // The target side is built the same way and then inverted, giving a matrix
                    // from XYZ to the target.
                    invert = ColorMatrices.invert(
                        ColorMatrices.multiply(
                            ColorMatrices.chromaticAdapt(
                                matrix2.transformMatrix(),
                                xy2,
                                copyOf2
                            ), p1.toXyzMatrix()
                        )
                    )
                }
                // The inverse is applied last. In absolute mode, the adapted source XYZ is first
                // scaled per channel by source white over target white.
                return ColorMatrices.multiply(
                    invert,
                    if (RenderIntent.isSame(p2, RenderIntent.absoluteMode())) {
                        ColorMatrices.multiplyDiagonal(
                            floatArrayOf(
                                xy[0] / xy2[0],
                                xy[1] / xy2[1],
                                xy[2] / xy2[2]
                            ), xyzD
                        )
                    } else {
                        xyzD
                    }
                )
            }
        }
    }
}
