/*
 * Drives the email preferences screen under Robolectric, with a StandInServer rule serving the
 * stored values. The tests check that the three boxes show the stored values, that Done writes a
 * change the server keeps, that Reset restores the stored values, and that the footer views go
 * with the fragment's view. Each test opens the activity and waits until the offers box is checked
 * before it acts.
 */
package com.jaldara.emea.settings.emailPreferences

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailPreferencesActivityTest {
    @get:Rule
    val standIn = StandInServer()

    /**
     * Adapts a boolean condition for StandInServer.await by turning false into null, so only a
     * true result counts as done.
     */
    private fun await(done: () -> Boolean) = StandInServer.await { done().takeIf { it } }

    /**
     * Builds the activity and takes it through setup, so its views exist before any lookup.
     */
    private fun open(): EmailPreferencesActivity =
        Robolectric.buildActivity(EmailPreferencesActivity::class.java).setup().get()

    private fun EmailPreferencesActivity.box(id: Int) = requireViewById<CheckBox>(id)

    /**
     * The stored offers value is true, so a checked offers box is the sign that the stored values
     * have been applied to the screen.
     */
    private fun EmailPreferencesActivity.loaded() = apply { await { box(R.id.email_offers).isChecked } }

    @Test
    fun showsTheSavedPreferences() {
        val activity = open().loaded()
        // The expected list follows the order of the ids: offers true, newsletter false, receipts
        // true.
        assertEquals(listOf(true, false, true), listOf(R.id.email_offers, R.id.email_newsletter, R.id.email_receipts).map { activity.box(it).isChecked })
    }

    @Test
    fun doneSavesTheChangeAndAReopenedScreenShowsIt() {
        val activity = open().loaded()
        activity.box(R.id.email_newsletter).performClick()
        activity.requireViewById<View>(R.id.email_done).performClick()
        // Waits until the server's stored emailPreferences object holds newsletter true before
        // reopening, so the new screen loads the saved value.
        await { standIn.server.data.getValue("emailPreferences").jsonObject["newsletter"] == JsonPrimitive(true) }
        val reopened = open()
        await { reopened.box(R.id.email_newsletter).isChecked }
        // Offers is still true, so saving the newsletter change left the other stored values as
        // they were.
        assertTrue(reopened.box(R.id.email_offers).isChecked)
    }

    @Test
    fun resetBringsBackTheSavedValues() {
        val activity = open().loaded()
        activity.box(R.id.email_offers).performClick()
        activity.box(R.id.email_newsletter).performClick()
        activity.requireViewById<View>(R.id.email_reset).performClick()
        // Offers was unchecked by the click, so seeing it checked again shows that Reset has
        // reloaded. Newsletter was clicked to true and must be false again.
        await { activity.box(R.id.email_offers).isChecked }
        assertEquals(false, activity.box(R.id.email_newsletter).isChecked)
    }

    @Test
    fun footerViewsComeAndGoWithTheFragmentsView() {
        val activity = open()
        val footer = activity.requireViewById<ViewGroup>(R.id.footerContainer)
        // The Done button sits two levels below footerContainer, so the fragment's footer views
        // are placed in the activity's container.
        assertEquals(footer, activity.requireViewById<View>(R.id.email_done).parent.parent)
        val fragment = activity.supportFragmentManager.findFragmentByTag("EmailPreferences")!!
        // Removing the fragment with commitNow runs synchronously, and the footer container must
        // then be empty.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals(0, footer.childCount)
    }
}
