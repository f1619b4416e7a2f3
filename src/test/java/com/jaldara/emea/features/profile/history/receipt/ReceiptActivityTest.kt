/*
 * Checks ReceiptActivity started through createIntent with one HistoryAttributeSet. After a
 * recreate there must be exactly one ReceiptFragment, its host field must point at the new
 * activity, and the title, amount and metadata views must show the entry. A second test launches
 * the activity with a plain intent and expects no fragment at all.
 */
package com.jaldara.emea.features.profile.history.receipt

import android.content.Intent
import android.widget.TextView
import com.jaldara.emea.R
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import com.jaldara.emea.ui.fragments.GuestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReceiptActivityTest {
    /**
     * The amount 4.5 is expected back as $4.50, and the single metadata pair as Order: 1042.
     */
    private val entry = HistoryAttributeSet("Stars earned", "9.00 stars", "Latte", mapOf("Order" to "1042"), 0L, false, 4.5, null, "Purchase", 9f)

    @Test
    fun receiptShowsTheEntryOnceAfterRecreation() {
        val controller = Robolectric.buildActivity(ReceiptActivity::class.java, ReceiptActivity.createIntent(RuntimeEnvironment.getApplication(), entry)).setup()
        // Recreating tears the activity down and builds it again; single() below fails if a second
        // ReceiptFragment was added.
        controller.recreate()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ReceiptFragment>().single()
        // Reads the private host field by reflection, to check that it refers to the recreated
        // activity and not the destroyed one.
        assertSame(activity, GuestFragment::class.java.getDeclaredField("host").apply { isAccessible = true }.get(fragment))
        assertEquals("Stars earned", activity.requireViewById<TextView>(R.id.receipt_title).text.toString())
        assertEquals("$4.50", activity.requireViewById<TextView>(R.id.receipt_amount).text.toString())
        assertEquals("Order: 1042", activity.requireViewById<TextView>(R.id.receipt_metadata).text.toString())
    }

    @Test
    fun launchWithoutTheEntryShowsNothing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReceiptActivity::class.java)
        val activity = Robolectric.buildActivity(ReceiptActivity::class.java, intent).setup().get()
        // With no history_item extra, no fragment is added.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
