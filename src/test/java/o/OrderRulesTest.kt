/*
 * Checks how tap codes and sections map onto Event values, and how MenuFlow turns tab positions
 * into IndexState values.
 */
package o

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import o.Event.*
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderRulesTest {
    @Test
    fun tapCodesAndSectionsMapToEventsAndUnknownCodesToNone() {
        // Codes 1 through 7 map in order, while 0 and 8 lie outside that range and give null.
        assertEquals(listOf(NoneEvent, OtherEvent, ItemListEvent, FeaturedEvent, FavoritesEvent, SelectEvent, PreviousEvent, null, null),
            listOf(1, 2, 3, 4, 5, 6, 7, 0, 8).map { SelectAction(it).toEvent() })
        assertEquals(listOf(MenuEvent, FeaturedSectionEvent, FavoritesSectionEvent, PreviousSectionEvent), Section.entries.map { it.toEvent() })
    }

    @Test
    fun tabPositionsBecomeIndexStatesWithZeroTheDefault() {
        // Any number type is accepted: 0 becomes Default and 3.7 is truncated to Index(3).
        assertEquals(listOf(IndexState.Default, IndexState.Index(3), IndexState.Index(1)), runBlocking { MenuFlow(flowOf(0, 3.7, 1L)).toList() })
    }
}
