/*
 * Sets the app's passcode: Save checks the two boxes and keeps the passcode when both hold the
 * same 4 digits, else tells the user to type them again.
 */
package com.jaldara.emea.settings.passcode

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldara.emea.R
import o.PasscodeRunnable

class PasscodeFragment : Fragment(R.layout.passcode_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.passcode_save).setOnClickListener { view.post(PasscodeRunnable(this)) }
    }

    companion object {
        @JvmStatic
        fun checkPasscode(fragment: PasscodeFragment) {
            val view = fragment.view ?: return
            val passcode = view.requireViewById<EditText>(R.id.passcode_new).text.toString()
            val repeat = view.requireViewById<EditText>(R.id.passcode_repeat).text.toString()
            val valid = passcode.length == 4 && passcode.all { it in '0'..'9' } && passcode == repeat
            if (valid) {
                fragment.requireContext().getSharedPreferences("passcode", Context.MODE_PRIVATE).edit().putString("passcode", passcode).apply()
            }
            view.requireViewById<TextView>(R.id.passcode_status).setText(if (valid) R.string.passcode_saved else R.string.passcode_invalid)
        }
    }
}
