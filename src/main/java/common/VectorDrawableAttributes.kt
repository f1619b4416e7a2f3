/*
 * Collects the attribute-id arrays for the vector drawable elements: the vector root, group poses,
 * paths and clip paths. Beside each array are the positions of its attributes. Every index
 * constant must equal the position of its attribute in the matching array. If an array is
 * reordered without updating its indices, lookups by those indices return the wrong attribute.
 */
package common

// Attribute arrays for vector drawables and the indices of each attribute within its array.
object VectorDrawableAttributes {
    /**
     * All three name indices are 0 because android.R.attr.name is the first entry in poseAttrs,
     * pathAttrs and pathDataAttrs.
     */
    val clipPathNameIndex = 0
    val groupNameIndex = 0
    val pathNameIndex = 0
    /**
     * Height comes before width in this array, so vectorHeightIndex is 2 and vectorWidthIndex is
     * 3. The viewport pair follows the same pattern, with width at 7 and height at 8.
     */
    val vectorAttrs = intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight)
    const val vectorAlphaIndex = 4
    val vectorAutoMirroredIndex = 5
    val vectorHeightIndex = 2
    val vectorTintIndex = 1
    val vectorTintModeIndex = 6
    val vectorViewportHeightIndex = 8
    val vectorViewportWidthIndex = 7
    val vectorWidthIndex = 3
    /**
     * After name come pivotX, pivotY, scaleX, scaleY, rotation, translateX and translateY, in that
     * order. The matching indices run from 1 to 7.
     */
    val poseAttrs = intArrayOf(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY)
    val posePivotXIndex = 1
    val posePivotYIndex = 2
    val poseRotationIndex = 5
    val poseScaleXIndex = 3
    val poseScaleYIndex = 4
    val poseTranslateXIndex = 6
    val poseTranslateYIndex = 7
    /**
     * There are fourteen entries, so valid indices run from 0 to 13, and fillType is the last at
     * 13.
     */
    val pathAttrs = intArrayOf(android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType)
    val pathFillAlphaIndex = 12
    val pathFillColorIndex = 1
    val pathDataIndex = 2
    val pathStrokeAlphaIndex = 11
    val pathStrokeColorIndex = 3
    val pathStrokeLineCapIndex = 8
    val pathStrokeLineJoinIndex = 9
    val pathStrokeMiterLimitIndex = 10
    val pathStrokeWidthIndex = 4
    val pathTrimPathEndIndex = 6
    val pathTrimPathOffsetIndex = 7
    val pathTrimPathStartIndex = 5
    val pathFillTypeIndex = 13
    /**
     * This array holds only name and pathData, so clipPathDataIndex is 1 here, while pathDataIndex
     * is 2 in pathAttrs.
     */
    val pathDataAttrs = intArrayOf(android.R.attr.name, android.R.attr.pathData)
    val clipPathDataIndex = 1
}
