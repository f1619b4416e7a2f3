// A growable array of items, read by index through content().
package app

class ItemVector<T>(private var items: Array<T?>, private var count: Int) {
    fun size(): Int = count

    fun content(): Array<T?> = items

    fun isNotEmpty(): Boolean = count > 0

    fun add(item: T) {
        // Grows the array to 2n + 1 when it is full, so an empty array grows to 1 and 4 grows to
        // 9.
        if (count == items.size) items = items.copyOf(count * 2 + 1)
        items[count++] = item
    }

    fun clear() {
        // Nulls only the used slots and keeps the capacity.
        items.fill(null, 0, count)
        count = 0
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val item = items[index] as T
        // Shifts later items left one place, then clears the freed last slot.
        items.copyInto(items, index, index + 1, count)
        items[--count] = null
        return item
    }
}
