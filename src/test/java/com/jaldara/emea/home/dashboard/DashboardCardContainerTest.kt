/*
 * Checks DashboardCardContainer with ScreenCard instances. Cards added in any order are shown in
 * card-type order, adding a second card of a type replaces the first, and removing a type detaches
 * its view. Card views become children only after refreshCards.
 */
package com.jaldara.emea.home.dashboard

import android.content.Intent
import com.jaldara.emea.R
import common.DashboardCardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashboardCardContainerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The container is built on the application context and is never attached to a window.
     */
    private val container = DashboardCardContainer(context)

    private fun card(type: DashboardCardType) = ScreenCard(context, type, R.string.page_home) { Intent() }

    @Test
    fun keepsOneCardPerTypeInTypeOrder() {
        val history = card(DashboardCardType.HISTORY)
        val inbox = card(DashboardCardType.INBOX)
        container.addCard(history)
        container.addCard(inbox)
        container.refreshCards()
        // History was added first but inbox is shown first, so the order follows the type and not
        // the order of insertion.
        assertEquals(listOf(inbox.cardView(), history.cardView()), (0 until container.childCount).map(container::getChildAt))

        val newInbox = card(DashboardCardType.INBOX)
        container.addCard(newInbox)
        container.refreshCards()
        // The newer inbox card replaces the older one, and the child count stays at two.
        assertSame(newInbox, container.findCardByType(DashboardCardType.INBOX))
        assertEquals(listOf(newInbox.cardView(), history.cardView()), (0 until container.childCount).map(container::getChildAt))

        val historyView = history.cardView()!!
        container.removeCardOfType(DashboardCardType.HISTORY)
        assertNull(container.findCardByType(DashboardCardType.HISTORY))
        // Removal takes the view out at once, without a refreshCards call, leaving just the inbox
        // card.
        assertNull(historyView.parent)
        assertEquals(1, container.childCount)
    }
}
