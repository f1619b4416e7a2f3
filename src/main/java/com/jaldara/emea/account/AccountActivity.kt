/*
 * Hosts the account screens under a toolbar whose navigation button goes back: the welcome
 * screen first, the sign-up form over it.
 */
package com.jaldara.emea.account

import android.os.Bundle
import com.jaldara.emea.account.welcome.WelcomeHomeFragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity

class AccountActivity : CollapsibleToolbarNavigationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarHolder.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }
        if (savedInstanceState == null) replaceFragment(WelcomeHomeFragment(), false)
    }
}
