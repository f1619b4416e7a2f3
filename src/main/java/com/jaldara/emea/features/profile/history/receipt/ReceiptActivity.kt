/*
 * Shows the receipt of one history entry. createIntent stores the entry as an extra, and onCreate
 * reads it back under the same key and shows a ReceiptFragment for it. The attach listener is
 * registered before super.onCreate, so that fragment, shown or restored after recreation, also
 * receives this activity as its host.
 */
package com.jaldara.emea.features.profile.history.receipt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import com.jaldara.emea.ui.fragments.GuestFragment
import common.ActivitySetup
import common.GuestHost

class ReceiptActivity : CollapsibleToolbarNavigationActivity(),
    GuestHost {

    companion object {
        fun createIntent(context: Context, historyItem: HistoryAttributeSet): Intent =
            Intent(context, ReceiptActivity::class.java).putExtra("history_item", historyItem as Parcelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        addFragmentAttachListener()
        super.onCreate(savedInstanceState)
        ActivitySetup.setupWindow(this)
        ActivitySetup.setupActivity(this)
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment and adding it here would duplicate it. If the extra is missing, nothing is
        // shown.
        if (savedInstanceState == null) {
            intent?.getParcelableExtra<HistoryAttributeSet>("history_item")?.let { receipt ->
                showFragment(ReceiptFragment.newInstance(receipt), false)
            }
        }
    }

    // Hands this activity to every GuestFragment that gets attached
    private fun addFragmentAttachListener() {
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? GuestFragment<*>)?.setHost(this)
        }
    }
}
