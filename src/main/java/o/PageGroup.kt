/*
 * Pairs a list of pages with an optional, nullable label.
 */
package o

data class PageGroup(
    val pages: List<GroupPage>,
    val label: String? = null,
) {
    override fun toString(): String =
        "visible(IPackageStatsObserver\$Stub=" + pages + ", IPackageStatsObserver=" + label + ")"
}
