/*
 * Hosts the passcode screen under a toolbar whose navigation button goes back.
 */
package com.jaldara.emea.settings.passcode

import android.os.Bundle
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity

class PasscodeActivity : CollapsibleToolbarNavigationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarHolder.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }
        if (savedInstanceState == null) replaceFragment(PasscodeFragment(), false)
    }
}
