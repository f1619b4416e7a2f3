/*
 * Drives AccountActivity under Robolectric against the ApiServer that the StandInServer rule runs,
 * covering the sign-in status texts, sign-up validation and account creation, the month and year
 * pickers, and the offers checkbox tint. Each test gets a fresh activity from the field
 * initialiser, acts on it through click and type, and reads views back. Server-side effects are
 * checked by reading the server's accounts array. Results that need the network are read through
 * StandInServer.await, while purely local changes are read right after the main looper is idled.
 */
package com.jaldara.emea.account

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.CompoundButtonCompat
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import com.jaldara.emea.account.welcome.WelcomeHomeFragment
import java.util.Calendar
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import o.LoginResultConsumer
import o.ThemedCompoundButton
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    @get:Rule
    val standIn = StandInServer()
    private val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

    /**
     * Clicks the view and then idles the main looper, so work posted by the click, such as a
     * fragment transaction or a dialog, has run before the test reads any view.
     */
    private fun click(id: Int) {
        activity.requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

    private fun field(id: Int) = activity.requireViewById<TextInputLayout>(id)

    /**
     * The !! makes the test fail at once if the layout holds no EditText.
     */
    private fun type(id: Int, text: String) = field(id).editText!!.setText(text)

    /**
     * Reads the server's live accounts array; getValue throws if the data has no accounts key.
     */
    private fun accounts() = standIn.server.data.getValue("accounts").jsonArray

    /**
     * Opens the sign-up form first so the three fields exist, then fills them without submitting.
     */
    private fun fillIn(email: String, password: String) {
        click(R.id.account_sign_up)
        type(R.id.sign_up_name, "Alex Morgan")
        type(R.id.sign_up_email, email)
        type(R.id.sign_up_password, password)
    }

    @Test
    fun signInShowsSignedInAndAFailureItsError() {
        click(R.id.account_sign_in)
        assertEquals("Signed in", text(R.id.account_status))
        // Hands false straight to the fragment's login result consumer to reach the failure text
        // without a server round trip; single() fails unless exactly one fragment is attached.
        LoginResultConsumer(activity.supportFragmentManager.fragments.single() as WelcomeHomeFragment).onResult(false)
        assertEquals("Sign-in failed. Please try again.", text(R.id.account_status))
    }

    @Test
    fun signUpRefusesATakenEmailUntilChangedThenCreatesTheAccount() {
        fillIn("Sam@jaldara.example", "coffee123")
        click(R.id.sign_up_submit)
        // The refusal comes back from the server, so the error is awaited rather than read at
        // once.
        assertEquals("An account with this email already exists.", StandInServer.await { field(R.id.sign_up_email).error })
        type(R.id.sign_up_email, "alex@jaldara.example")
        // Editing the email must clear the error straight away, before any new submit.
        assertNull(field(R.id.sign_up_email).error)
        click(R.id.sign_up_submit)
        // ifEmpty maps a blank status to null, which keeps await polling until the status text
        // arrives.
        assertEquals("Account created", StandInServer.await { text(R.id.sign_up_status).ifEmpty { null } })
        // The new account is expected at the end of the array, so the last entry is the one just
        // created.
        assertEquals("alex@jaldara.example", accounts().last().jsonObject["email"]!!.jsonPrimitive.content)
    }

    @Test
    fun aPasswordWithASpaceIsRefusedAndNothingSent() {
        fillIn("new@jaldara.example", "coffee 123")
        click(R.id.sign_up_submit)
        // This check runs locally, so the error is already set right after the click.
        assertEquals("The password may not contain spaces or control characters.", field(R.id.sign_up_password).error)
        // Sleeps and idles so that a request, had one been sent, would have had time to reach the
        // server; the array must still hold its single entry.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, accounts().size)
    }

    @Test
    fun monthPickerCancelKeepsTheMonthAndYearsRunFromNextYearTo1900() {
        click(R.id.account_sign_up)
        click(R.id.sign_up_month)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        // Item position 2 yields March, so the list counts months from January at position 0.
        assertEquals("March", text(R.id.sign_up_month))
        click(R.id.sign_up_month)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Cancelling must close the picker and leave the earlier choice untouched.
        picker.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertFalse(picker.isShowing)
        assertEquals("March", text(R.id.sign_up_month))
        val years = activity.requireViewById<Spinner>(R.id.sign_up_year).adapter
        // The year spinner starts at the current year plus one and ends at 1900 as its last item.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) + 1).toString(), years.getItem(0))
        assertEquals("1900", years.getItem(years.count - 1))
    }

    @Test
    fun offersBoxTakesFourThemeLayeredColoursOnceAttached() {
        // A ThemedCompoundButton created outside the activity's layout has no tint yet, which
        // shows that the tint is only applied once the view is attached.
        assertNull(CompoundButtonCompat.getButtonTintList(ThemedCompoundButton(activity)))
        click(R.id.account_sign_up)
        val tint = CompoundButtonCompat.getButtonTintList(activity.requireViewById(R.id.sign_up_offers))!!
        val enabled = android.R.attr.state_enabled
        val checked = android.R.attr.state_checked
        // Queries the tint for four state sets, going from the most specific to the empty set;
        // getColorForState returns the default 0 if no entry matches.
        val colours = listOf(intArrayOf(enabled, checked), intArrayOf(enabled), intArrayOf(checked), intArrayOf()).map { tint.getColorForState(it, 0) }
        // Enabled-and-checked gets one colour and enabled alone another, while checked-only and
        // the empty set share a third.
        assertEquals(listOf(0xFF03DAC6, 0xFF757575, 0xFF9E9E9E, 0xFF9E9E9E).map { it.toInt() }, colours)
    }
}
