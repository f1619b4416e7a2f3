/*
 * The account's welcome screen: Sign in signs the user in through the app's sign-in and shows
 * whether that worked; Sign up opens the sign-up form over it.
 */
package com.jaldara.emea.account.welcome

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.TokenSource
import app.TokenType
import com.jaldara.emea.R
import com.jaldara.emea.account.signup.SignUpFragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import kotlinx.coroutines.launch
import o.LoginResultConsumer
import org.koin.android.ext.android.inject

class WelcomeHomeFragment : Fragment(R.layout.account_welcome) {
    /**
     * Resolved from Koin on the first tap.
     */
    private val tokens: TokenSource by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.account_sign_in).setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Asks for a user token with an empty URL. Any exception becomes null, and null or
                // an empty token counts as a failed sign-in, so no error escapes the coroutine.
                val token = runCatching { tokens.get(TokenSource.Params(TokenType.USER, "")) }.getOrNull()
                // The outcome goes to LoginResultConsumer rather than updating the view here.
                LoginResultConsumer(this@WelcomeHomeFragment).onResult(!token.isNullOrEmpty())
            }
        }
        // The cast throws if this fragment is hosted by any other activity; this call passes true,
        // whereas AccountActivity passes false for the first screen.
        view.requireViewById<View>(R.id.account_sign_up).setOnClickListener {
            (requireActivity() as CollapsibleToolbarNavigationActivity).replaceFragment(SignUpFragment(), true)
        }
    }

    companion object {
        /**
         * Needs the view to still exist; requireView throws if the result arrives after the view
         * was destroyed.
         */
        @JvmStatic
        fun handleAuthResult(fragment: WelcomeHomeFragment, signedIn: Boolean) {
            fragment.requireView().requireViewById<TextView>(R.id.account_status)
                .setText(if (signedIn) R.string.account_signed_in else R.string.account_sign_in_failed)
        }
    }
}
