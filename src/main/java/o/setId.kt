// Measures the items of a lazy list by index; an Item knows its size and places itself at an offset.
package o

interface setId {
    fun asInterface(index: setPaddingBottom): Item

    interface Item {
        fun `IPackageStatsObserver$Stub`(): Int

        fun asInterface(offset: Int, width: Int, height: Int): setReferencedIds
    }
}
