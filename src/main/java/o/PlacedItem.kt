// An item of a lazy list placed on screen: its index and its offset along the list.
package o

interface PlacedItem {
    fun index(): Int

    fun offset(): Int
}
