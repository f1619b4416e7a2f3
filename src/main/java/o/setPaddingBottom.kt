// The index of an item in a lazy list's data.
package o

data class setPaddingBottom(val index: Int) {
    companion object {
        fun `IPackageStatsObserver$Stub`(index: Int): setPaddingBottom = setPaddingBottom(index)
    }
}
