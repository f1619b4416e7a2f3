// Measures the items of a lazy list by index; an Item knows its size and places itself at an offset.
package o

interface ItemMeasurer {
    fun measure(index: ItemIndex): Item

    interface Item {
        fun size(): Int

        fun place(offset: Int, width: Int, height: Int): PlacedItem
    }
}
