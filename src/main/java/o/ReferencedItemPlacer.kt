/*
 * Places one referenced item into a list keyed by index. The key is chosen from a sorted
 * list of gathered values, and the item's position is clamped between the margins of neighbouring
 * items.
 */
package o

import kotlin.math.max
import kotlin.math.min

object ReferencedItemPlacer {
    /**
     * Takes the last entry of [gathered] that is not greater than the key of the first element of [current],
     * creates and positions its item through [id] and stores it in [current], replacing the element with that
     * key or inserting it at the front. Returns null when there is no such entry.
     */
    @JvmStatic
    fun pickReferenced(
        current: MutableList<PlacedItem>,
        id: ItemMeasurer,
        gathered: List<Int>,
        offset: Int,
        firstExtra: Int,
        secondExtra: Int
    ): PlacedItem? {
        // An empty current list throws NoSuchElementException here.
        val firstKey = current.first().index()
        var start = -1
        var end = -1
        // Assumes gathered is ascending and stops at the first value above firstKey. Example:
        // gathered [2, 5, 9] with firstKey 6 gives start 5 and end 9.
        for (i in gathered.indices) {
            if (gathered[i] <= firstKey) {
                start = gathered[i]
                end = gathered.getOrElse(i + 1) { -1 }
            } else break
        }

        val count = current.size
        var startMargin = Integer.MIN_VALUE; var endMargin = Integer.MIN_VALUE
        var referencedIndex = -1
        for (rangeIdx in 0 until count) {
            val ids = current[rangeIdx]
            when (ids.index()) {
                start -> {
                    startMargin = ids.offset()
                    referencedIndex = rangeIdx
                }
                end -> endMargin = ids.offset()
            }
        }

        // Returning here leaves current unchanged.
        if (start == -1) return null

        val target = id.measure(ItemIndex(start))
        // Integer.MIN_VALUE marks a margin that was not found. Example: offset 10 with startMargin
        // -4 gives -4, then endMargin 20 with a target value of 30 gives min(-4, -10) = -10.
        val minPosition = if (startMargin != Integer.MIN_VALUE) max(-offset, startMargin) else -offset
        val maxPosition = if (endMargin != Integer.MIN_VALUE) min(minPosition, endMargin - target.size()) else minPosition
        val updated = target.place(maxPosition, firstExtra, secondExtra)

        // Replacing keeps one entry per key; otherwise the new item goes first.
        if (referencedIndex != -1) current[referencedIndex] = updated
        else current.add(0, updated)

        return updated
    }
}
