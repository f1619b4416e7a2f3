/*
 * Hosts the email preferences screen: onCreate prepares the activity, makes the toolbar's
 * navigation button act as back, adds the fragment on first creation and sets the screen name.
 * Each attached EmailPreferencesFragment gets this activity as its callback and can put footer
 * views into the activity's footer container.
 */
package com.jaldara.emea.settings.emailPreferences

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import common.ActivitySetup
import common.FooterHost
import common.FragmentCallback
import common.R

class EmailPreferencesActivity : CollapsibleToolbarNavigationActivity(), FooterHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySetup.prepare(this)
        ActivitySetup.configure(this)
        toolbarHolder.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The fragment is only added on first creation; after recreation the manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.fragmentContainer,
                EmailPreferencesFragment.newInstance(),
                "EmailPreferences"
            ).commit()
        }

        setScreenName("EmailPreferences")
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // This runs on every attach, including a fragment the manager restores after recreation,
        // so the callback is set again even though onCreate skips adding it.
        if ((fragment is EmailPreferencesFragment) == true) {
            (fragment as EmailPreferencesFragment).setCallback(this as FragmentCallback)
        }
    }

    // Footer views supplied by the fragment live in the activity's footer container.
    override fun setFooter(view: View?) {
        // Views are appended to the container, and findViewById throws here if the layout has no
        // footerContainer.
        findViewById<ViewGroup>(R.id.footerContainer)!!.addView(view)
    }

    override fun removeFooter(view: View?) {
        // A null view is ignored, so removing a footer that was never set does nothing.
        if (view != null) {
            findViewById<ViewGroup>(R.id.footerContainer)!!.removeView(view)
        }
    }
}
