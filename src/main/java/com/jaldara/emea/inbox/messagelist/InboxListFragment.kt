/*
 * The inbox message list: loads the messages from the server, shows their titles and reports the
 * tapped one to the listener.
 */
package com.jaldara.emea.inbox.messagelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.emea.R
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.inbox.InboxGuestFragment
import com.jaldara.emea.inbox.InboxViewModel
import com.jaldara.emea.ui.activities.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the inbox messages. It observes the model's messages and errors, and then asks for a fresh
 * load each time its view is created. Each published list replaces all rows with one TextView per
 * message, showing that message's title.
 */
class InboxListFragment : InboxGuestFragment() {
    private val model: InboxViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.inbox_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<LinearLayout>(R.id.inboxMessages)
        model.messages.observe(viewLifecycleOwner) { messages ->
            list.removeAllViews()
            for (message in messages) {
                val item = layoutInflater.inflate(R.layout.inbox_message_item, list, false) as TextView
                item.text = message.title
                // The selection carries only the message id. With no listener set, the tap does
                // nothing.
                item.setOnClickListener { listener?.onMessageSelected(InboxMessageSelectionModel(message.id)) }
                list.addView(item)
            }
        }
        // As on the message page, errors reach onError only when the host is a BaseActivity.
        model.error.observe(viewLifecycleOwner) { (activity as? BaseActivity)?.onError(it) }
        // Runs on every view creation, so returning to the list reloads it.
        model.loadMessages()
    }

    companion object {
        fun newInstance() = InboxListFragment()
    }
}
