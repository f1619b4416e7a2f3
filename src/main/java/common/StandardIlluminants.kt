/*
 * Holds shared white-point constants as Chromaticity pairs, plus one three-component XYZ white.
 * ColorConnector compares white points with illuminantD55, adapts toward it, and uses
 * referenceWhiteXyz as the white both for that adaptation and for absolute-mode ratios.
 */
package common

object StandardIlluminants {
    @JvmField
    val illuminantA = Chromaticity(
        0.44757f,
        0.40745f
    )

    @JvmField
    val illuminantB = Chromaticity(
        0.34842f,
        0.35161f
    )

    val illuminantC = Chromaticity(
        0.31006f,
        0.31616f
    )

    val illuminantD55 = Chromaticity(
        0.34567f,
        0.35850f
    )

    @JvmField
    val illuminantD65 = Chromaticity(
        0.33242f,
        0.34743f
    )

    val illuminantD60 = Chromaticity(
        0.32168f,
        0.33767f
    )

    val illuminantD75 = Chromaticity(
        0.31271f,
        0.32902f
    )

    @JvmField
    val illuminantF2 = Chromaticity(
        0.29902f,
        0.31485f
    )

    @JvmField
    val illuminantE = Chromaticity(
        0.33333f,
        0.33333f
    )

    /**
     * This array is mutable and shared. ColorConnector passes copies of it to chromaticAdapt and
     * only reads it elsewhere.
     */
    val referenceWhiteXyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}
