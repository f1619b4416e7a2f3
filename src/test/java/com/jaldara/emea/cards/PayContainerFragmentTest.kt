/*
 * Tests the pay page of MainActivity against the ApiServer data, covering card rows with balance
 * and auto-reload texts, a balance refresh, and turning auto-reload on through a confirmation
 * dialog and a biometric prompt. open moves the pager to page 2, then waits for that page's view
 * and for exactly two card rows. texts reads what the user can see, and card looks up the server's
 * stored card object so each test can check what reached the server.
 */
package com.jaldara.emea.cards

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import com.jaldara.emea.main.MainActivity
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PayContainerFragmentTest {
    @get:Rule
    val standIn = StandInServer()

    private lateinit var page: View

    private fun open() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<ViewPager>(R.id.pager).currentItem = 2
        // The fragment and its view are created after the page change, so await polls until the
        // cached fragment has a view.
        page = StandInServer.await { activity.adapter.getCachedFragment(2)?.view }
        // The rows come from the server, so the wait ends only once both cards are shown.
        StandInServer.await { rows().takeIf { it.childCount == 2 } }
    }

    private fun rows() = page.requireViewById<ViewGroup>(R.id.pay_cards)

    /**
     * Collects visible texts depth first, in child order; a hidden view drops its whole subtree,
     * which is why the gift card row has no auto-reload amount.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * first throws if no stored card has the given id.
     */
    private fun card(id: String) = standIn.server.data.getValue("cards").jsonArray.first { it.jsonObject["id"]!!.jsonPrimitive.content == id }.jsonObject

    /**
     * Clicks the row's auto-reload switch and idles so the confirmation dialog is showing before
     * getLatestDialog reads it, then accepts the dialog and passes the biometric prompt.
     */
    private fun confirmAutoReload(row: Int) {
        rows().getChildAt(row).requireViewById<View>(R.id.pay_card_auto_reload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    }

    @Test
    fun cardsShowTheirBalancesAndAutoReloadAmounts() {
        open()
        assertEquals(listOf("Card", "Green card", "Balance", "$12.50", "Auto-reload", "$20.00", "Reloads below", "5.00", "Refresh Green card", "Auto-reload Green card"), texts(rows().getChildAt(0)))
        assertEquals(listOf("Card", "Gift card", "Balance", "$7.25", "Reloads below", "0.00", "Refresh Gift card", "Auto-reload Gift card"), texts(rows().getChildAt(1)))
    }

    @Test
    fun refreshShowsTheServersBalance() {
        open()
        // Replaces the cards array with just the green card, its balance overridden by the + on
        // the map, so the refresh must fetch the new value from the server.
        standIn.server.data["cards"] = JsonArray(listOf(JsonObject(card("green") + ("balance" to JsonPrimitive(30.0)))))
        rows().getChildAt(0).requireViewById<View>(R.id.pay_card_refresh).performClick()
        // The stored 30.0 must come back formatted as $30.00.
        StandInServer.await { page.requireViewById<TextView>(R.id.pay_outcome).text.takeIf { it == "Balance: $30.00" } }
    }

    @Test
    fun autoReloadTurnsOnWithTheProfileOnceConfirmed() {
        open()
        confirmAutoReload(0)
        // The switch goes through the server, so the row is polled until the on text appears.
        StandInServer.await { texts(rows().getChildAt(0)).takeIf { "Auto-reload is on" in it } }
        assertEquals(JsonPrimitive(true), card("green")["autoReload"])
        // The stored profile amount 20.0 matches the $20.00 the row showed before.
        assertEquals(JsonPrimitive(20.0), card("green")["autoReloadProfile"]!!.jsonObject["amount"])
    }

    @Test
    fun autoReloadWithoutAProfileShowsTheErrorAndSendsNothing() {
        open()
        // Row 1 is the gift card, which showed no auto-reload amount.
        confirmAutoReload(1)
        val status = page.requireViewById<TextView>(R.id.pay_status)
        // The status shows the exception's class name followed by its message.
        StandInServer.await { status.text.takeIf { it == "IllegalArgumentException: Required value was null." } }
        // The switch must be unchecked again after the failure.
        assertFalse(rows().getChildAt(1).requireViewById<CompoundButton>(R.id.pay_card_auto_reload).isChecked)
        // The stored card must still have auto-reload off, since no update was sent.
        assertEquals(JsonPrimitive(false), card("gift")["autoReload"])
    }
}
