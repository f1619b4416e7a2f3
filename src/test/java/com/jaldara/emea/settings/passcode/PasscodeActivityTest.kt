/*
 * Checks that the passcode screen stores a passcode in the private "passcode" preferences only
 * when both fields hold the same four digits. A status text is shown whether or not the passcode
 * is saved.
 */
package com.jaldara.emea.settings.passcode

import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.jaldara.emea.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasscodeActivityTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(PasscodeActivity::class.java).setup().get()

    /**
     * Types into both fields and taps save. It then runs the pending main-looper work so the
     * status has been updated, and returns the status text.
     */
    private fun save(passcode: String, repeat: String): String {
        activity.requireViewById<EditText>(R.id.passcode_new).setText(passcode)
        activity.requireViewById<EditText>(R.id.passcode_repeat).setText(repeat)
        activity.requireViewById<TextView>(R.id.passcode_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.requireViewById<TextView>(R.id.passcode_status).text.toString()
    }

    private fun saved() = activity.getSharedPreferences("passcode", Context.MODE_PRIVATE).getString("passcode", null)

    @Test
    fun savesFourDigitsTypedTwiceAlikeElseShowsAnError() {
        // A mismatched entry, a non-digit entry and a three-digit entry each show the same error
        // and store nothing, as the null check below confirms.
        assertEquals("Type the same 4 digits twice.", save("1234", "1243"))
        assertEquals("Type the same 4 digits twice.", save("12a4", "12a4"))
        assertEquals("Type the same 4 digits twice.", save("123", "123"))
        assertEquals(null, saved())
        // Four matching digits are stored under the key "passcode".
        assertEquals("Passcode saved", save("2468", "2468"))
        assertEquals("2468", saved())
    }
}
