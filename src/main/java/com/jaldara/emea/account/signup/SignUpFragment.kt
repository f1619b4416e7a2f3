/*
 * The sign-up form: name, email, password, birth month and year, and whether to get offers.
 * Submit refuses a password with spaces or control characters, else sends the form to the app's
 * server, which creates the account unless the email is taken. A field's error goes when it is
 * typed in.
 */
package com.jaldara.emea.account.signup

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.TokenRequirement
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.network.ApiClient
import com.jaldara.emea.base_kmm.utils.errors.TryAgainException
import com.jaldara.emea.ui.activities.BaseActivity
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.text.DateFormatSymbols
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import o.ControlCharacterRule
import o.MonthPicker
import o.RuleSettings
import o.SignUpCallback
import o.YearRange
import com.google.android.material.textfield.TextInputLayout
import o.ErrorClearingWatcher
import org.koin.android.ext.android.inject

/**
 * Views are looked up on demand through requireView, so the helpers below throw if they are used
 * before onViewCreated or after the view is destroyed.
 */
class SignUpFragment : Fragment(R.layout.account_sign_up) {
    /**
     * Resolved from Koin lazily, on its first use in submit.
     */
    private val api: ApiClient by inject()
    /**
     * The picked month as an index into DateFormatSymbols.months, or null until the user picks
     * one.
     */
    private var month: Int? = null

    private fun field(id: Int): TextInputLayout = requireView().requireViewById(id)

    /**
     * Each of these layouts must hold an EditText, or the !! throws.
     */
    private fun text(id: Int) = field(id).editText!!.text.toString()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only these three fields clear their errors as the user types.
        listOf(R.id.sign_up_name, R.id.sign_up_email, R.id.sign_up_password).forEach { ErrorClearingWatcher.attachErrorWatcher(field(it)) }
        val monthButton = view.requireViewById<Button>(R.id.sign_up_month)
        monthButton.setOnClickListener {
            MonthPicker(requireContext()) {
                month = it
                // Indexed from 0, so it = 2 shows March in an English default locale.
                monthButton.text = DateFormatSymbols.getInstance().months[it]
            }.show()
        }
        // Each year's toString must parse as an Int, because submit reads the selected item back
        // with toInt.
        view.requireViewById<Spinner>(R.id.sign_up_year).adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, YearRange.years)
        view.requireViewById<View>(R.id.sign_up_submit).setOnClickListener { submit() }
    }

    /**
     * A retry calls this again, so every field is read afresh at that moment rather than reusing
     * the earlier form.
     */
    private fun submit() {
        val password = text(R.id.sign_up_password)
        // Checked before any request; on refusal the password field shows the error and nothing is
        // sent.
        if (!ControlCharacterRule(RuleSettings.Config("password")).isAllowed(password)) {
            field(R.id.sign_up_password).error = getString(R.string.account_password_invalid)
            return
        }
        val form = buildJsonObject {
            put("name", text(R.id.sign_up_name))
            put("email", text(R.id.sign_up_email))
            put("password", password)
            // Sent as JSON null when no month was picked; otherwise the index moves up by one, so
            // index 0 goes as 1.
            put("birthMonth", month?.plus(1))
            // Throws if the selected year does not parse as a whole number.
            put("birthYear", requireView().requireViewById<Spinner>(R.id.sign_up_year).selectedItem.toString().toInt())
            put("offers", requireView().requireViewById<CheckBox>(R.id.sign_up_offers).isChecked)
        }
        // Tied to the view's lifecycle, so leaving the screen cancels the request before a result
        // can reach a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Transport failures, error statuses (ApiClient sets expectSuccess) and decoding
            // errors all land in onFailure. A reply without a created field counts as false and
            // shows the email-taken error.
            runCatching {
                // NONE: the request goes without a bearer token.
                api.send(HttpMethod.Post, "/account/sign-up", TokenRequirement.NONE) {
                    contentType(ContentType.Application.Json)
                    setBody(form)
                }.body<JsonObject>()
            }.onSuccess { SignUpCallback(this@SignUpFragment).accept(it["created"]?.jsonPrimitive?.boolean == true) }
                .onFailure { (activity as? BaseActivity)?.onError(TryAgainException(it) { submit() }) }
        }
    }

    companion object {
        /**
         * Reached through SignUpCallback with the server's created flag. True shows the success
         * status, and false puts the taken-email error on the email field.
         */
        @JvmStatic
        fun onBooleanResult(fragment: SignUpFragment, created: Boolean) = with(fragment) {
            if (created) {
                requireView().requireViewById<TextView>(R.id.sign_up_status).setText(R.string.account_created)
            } else {
                field(R.id.sign_up_email).error = getString(R.string.account_email_taken)
            }
        }
    }
}
