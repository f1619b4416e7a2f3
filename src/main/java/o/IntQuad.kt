/*
 * Holds four ints taken from PackedConstraints along an orientation: main-axis min and max, then
 * cross-axis min and max. The secondary constructor chooses width or height for each slot.
 * toString prints its own labels instead of the property names.
 */
package o

public data class IntQuad(
        val first: Int,
        val second: Int,
        val third: Int,
        @JvmField val fourth: Int
) {

    // Non-horizontal orientations swap the width and height bounds.
    public constructor(constraints: PackedConstraints, orientation: AxisOrientation) : this(
            if (orientation == AxisOrientation.Horizontal) constraints.minWidth else constraints.minHeight,
            if (orientation == AxisOrientation.Horizontal) {
                // For example, with minWidth 0, maxWidth 100, minHeight 10 and maxHeight 50,
                // Horizontal gives (0, 100, 10, 50) and any other orientation gives (10, 50, 0,
                // 100).
                constraints.maxWidth
            } else {
                constraints.maxHeight
            },
            if (orientation == AxisOrientation.Horizontal) constraints.minHeight else constraints.minWidth,
            if (orientation == AxisOrientation.Horizontal) {
                constraints.maxHeight
            } else {
                constraints.maxWidth
            }
    )

    /**
     * This replaces the data-class toString; equals, hashCode and copy still use all four
     * properties.
     */
    override fun toString(): String {
        return "cp(IPackageStatsObserver=" + first + ", asInterface=" + second +
                ", onGetStatsCompleted=" + third + ", IPackageStatsObserver\$Stub=" +
                fourth + ")"
    }
}
