// An item of a lazy list placed on screen: its index and its offset along the list.
package o

interface setReferencedIds {
    fun asInterface(): Int

    fun `IPackageStatsObserver$Stub`(): Int
}
