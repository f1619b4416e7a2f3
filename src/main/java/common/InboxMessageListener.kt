/*
 * Receives the inbox message picked on an inbox screen.
 */
package common

import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel

interface InboxMessageListener {
    fun onMessageSelected(messageSelectionModel: InboxMessageSelectionModel?)
}
