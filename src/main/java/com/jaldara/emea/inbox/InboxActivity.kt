/*
 * Shows the inbox as either a message list or a single message, depending on a parcelled selection
 * stored under key_selectedMessage. The selection comes from saved state or from the launch intent
 * built by newIntent. It is replaced when a guest fragment reports a pick through
 * onMessageSelected, and it is written back in onSaveInstanceState. A recreated activity keeps the
 * screen and back stack that its fragment manager restores.
 */
package com.jaldara.emea.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.inbox.message.InboxMessageFragment
import com.jaldara.emea.inbox.messagelist.InboxListFragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import common.ActivityUtils
import common.BundleHelper
import common.InboxMessageListener

internal class InboxActivity : CollapsibleToolbarNavigationActivity(), InboxMessageListener {

    private var selectedMessage: InboxMessageSelectionModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectedMessage = BundleHelper.getParcelable<InboxMessageSelectionModel>(
            savedInstanceState,
            intent.extras,
            "key_selectedMessage"
        )

        // A null selection and a selection with an empty message id both fall back to the list.
        // After recreation the fragment manager has restored the screen and its back stack.
        if (savedInstanceState == null) {
            selectedMessage?.let { messageSelectionModel ->
                if (messageSelectionModel.messageId().isNotEmpty()) {
                    replaceFragment(InboxMessageFragment.newInstance(messageSelectionModel), false)
                } else {
                    replaceFragment(InboxListFragment.newInstance(), false)
                }
            } ?: replaceFragment(InboxListFragment.newInstance(), false)
        }

        asBinding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }

        ActivityUtils.applyLayoutFlags(this)
        ActivityUtils.configureWindow(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("key_selectedMessage", selectedMessage)
        super.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is InboxGuestFragment) {
            // Guest fragments report picks back here, which drives onMessageSelected.
            fragment.setListener(this)
        }
    }

    override fun onMessageSelected(messageSelectionModel: InboxMessageSelectionModel?) {
        selectedMessage = messageSelectionModel
        // Passes true, unlike the initial screens chosen in onCreate, which pass false.
        replaceFragment(InboxMessageFragment.newInstance(messageSelectionModel), true)
    }

    companion object {
        /**
         * A null selection gives a launch that opens the message list.
         */
        fun newIntent(context: Context, selectedMessage: InboxMessageSelectionModel?): Intent =
            Intent(context, InboxActivity::class.java)
                .putExtra("key_selectedMessage", selectedMessage)
    }

}
