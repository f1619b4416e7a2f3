/*
 * Holds a label, a visibility flag and a level in private constructor values, exposed read-only;
 * data class equality compares those three values.
 */
package o

data class MapLabel(
    private val labelValue: String,
    private val visibleValue: Boolean,
    private val levelValue: Int) {

    val label: String
        get() = labelValue

    val isVisible: Boolean
        get() = visibleValue

    val level: Int
        get() = levelValue

    override fun toString(): String =
        "onMapLoaded(IPackageStatsObserver=$labelValue, IPackageStatsObserver\$Stub=$visibleValue, asInterface=$levelValue)"
}
