/*
 * Tests InboxActivity opened through newIntent with or without an InboxMessageSelectionModel. It
 * covers the message list, showing one message, selecting by id, restoring the picked message
 * across recreation, and going back through the back dispatcher and through the toolbar. The await
 * extension polls until a view with the id exists and passes a readiness check, since messages
 * come from the ApiServer. titles waits for a non-empty list and shownTitle for a non-empty
 * message title, so each one also checks which screen is showing.
 */
package com.jaldara.emea.inbox

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class InboxActivityTest {
    @get:Rule
    val standIn = StandInServer()

    private fun launch(selection: InboxMessageSelectionModel?): ActivityController<InboxActivity> =
        Robolectric.buildActivity(InboxActivity::class.java, InboxActivity.newIntent(RuntimeEnvironment.getApplication(), selection)).setup()

    /**
     * findViewById gives null while the view is absent, which keeps the poll going.
     */
    private fun <T : View> InboxActivity.await(id: Int, ready: (T) -> Boolean): T =
        StandInServer.await { findViewById<T>(id)?.takeIf(ready) }

    private fun InboxActivity.titles() = await<LinearLayout>(R.id.inboxMessages) { it.childCount > 0 }
    private fun InboxActivity.shownTitle() = await<TextView>(R.id.inboxMessageTitle) { it.text.isNotEmpty() }.text.toString()

    @Test
    fun listShowsTheMessagesAndATapShowsThatMessage() {
        val activity = launch(null).get()
        val titles = activity.titles()
        assertEquals("Welcome to Jaldara", (titles.getChildAt(0) as TextView).text)
        // The server's data yields three messages.
        assertEquals(3, titles.childCount)
        titles.getChildAt(1).performClick()
        assertEquals("Double points this week", activity.shownTitle())
        assertEquals("Every order until Sunday earns twice the points.",
            activity.requireViewById<TextView>(R.id.inboxMessageBody).text.toString())
    }

    @Test
    fun selectionWithAnIdShowsThatMessageAndAnEmptyIdShowsTheList() {
        // A selection with an id opens that message directly, without the list step.
        assertEquals("A new store near you", launch(InboxMessageSelectionModel("new-store")).get().shownTitle())
        // An empty id behaves like no selection and shows the list.
        assertEquals(3, launch(InboxMessageSelectionModel("")).get().titles().childCount)
    }

    @Test
    fun recreatedActivityReopensThePickedMessage() {
        val controller = launch(null)
        controller.get().titles().getChildAt(2).performClick()
        assertEquals("A new store near you", controller.get().shownTitle())
        // After recreation the picked message is shown again, not the list.
        val recreated = controller.recreate().get()
        assertEquals("A new store near you", recreated.shownTitle())
        // Back from a message returns to the list instead of closing the activity.
        recreated.onBackPressedDispatcher.onBackPressed()
        assertEquals(3, recreated.titles().childCount)
        // A second recreation after going back shows the list, so going back also cleared the
        // saved pick.
        val again = controller.recreate().get()
        assertEquals(3, again.titles().childCount)
        // The message view must be gone from the hierarchy, not just empty.
        assertNull(again.findViewById(R.id.inboxMessageTitle))
    }

    @Test
    fun toolbarNavigationGoesBack() {
        val controller = launch(null)
        val activity = controller.get()
        activity.titles().getChildAt(0).performClick()
        activity.shownTitle()
        val toolbar = activity.asBinding.toolbarLayout.toolbar
        // The first ImageButton child of the toolbar is taken as its navigation button.
        val navigation = (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }
        // The first tap leaves the message for the list, and the second tap from the list finishes
        // the activity.
        navigation.performClick()
        assertEquals(3, activity.titles().childCount)
        navigation.performClick()
        assertTrue(activity.isFinishing)
    }
}
