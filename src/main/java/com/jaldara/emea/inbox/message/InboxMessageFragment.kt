/*
 * One inbox message: loads the selected message from the server and shows its title and body.
 */
package com.jaldara.emea.inbox.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldara.emea.R
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.inbox.InboxViewModel
import com.jaldara.emea.ui.activities.BaseActivity
import common.BundleHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one message. On view creation it observes the model's message and error, and then loads
 * the message named by the selection in its arguments. newInstance stores the selection under
 * KEY_SELECTION, and the fragment reads it back with BundleHelper.
 */
class InboxMessageFragment : Fragment() {
    private val model: InboxViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.inbox_message_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        model.message.observe(viewLifecycleOwner) { message ->
            view.requireViewById<TextView>(R.id.inboxMessageTitle).text = message.title
            view.requireViewById<TextView>(R.id.inboxMessageBody).text = message.body
        }
        // Errors go to the hosting activity's onError. A host that is not a BaseActivity drops
        // them.
        model.error.observe(viewLifecycleOwner) { (activity as? BaseActivity)?.onError(it) }
        // With no arguments or a null selection, nothing is loaded, and the title and body stay as
        // inflated.
        BundleHelper.getParcelable<InboxMessageSelectionModel>(null, arguments, KEY_SELECTION)
            ?.let { model.loadMessage(it.messageId()) }
    }

    companion object {
        private const val KEY_SELECTION = "key_selection"

        /**
         * A null selection is accepted here and leads to an empty page.
         */
        fun newInstance(selection: InboxMessageSelectionModel?) =
            InboxMessageFragment().apply { arguments = Bundle().apply { putParcelable(KEY_SELECTION, selection) } }
    }
}
