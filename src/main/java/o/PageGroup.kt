/*
 * Pairs a list of zIndex pages with an optional, nullable label.
 */
package o

data class PageGroup(
    val pages: List<zIndex>,
    val label: String? = null,
) {
    override fun toString(): String =
        "visible(IPackageStatsObserver\$Stub=" + pages + ", IPackageStatsObserver=" + label + ")"
}
