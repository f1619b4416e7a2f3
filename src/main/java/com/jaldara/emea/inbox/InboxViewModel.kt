/*
 * The inbox screens' view model: loads the message list or one message from the repository.
 */
package com.jaldara.emea.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.emea.data.models.inbox.InboxMessage
import com.jaldara.emea.ui.activities.ScreenViewModel

/**
 * Keeps the last loaded message list and the last loaded single message in private mutable
 * LiveData, and exposes both as read-only. Each load call runs through the base class's load with
 * retryable set, and writes the repository's result into its LiveData.
 */
class InboxViewModel(private val repository: InboxRepository) : ScreenViewModel() {
    private val loadedMessages = MutableLiveData<List<InboxMessage>>()
    val messages: LiveData<List<InboxMessage>> get() = loadedMessages
    private val loadedMessage = MutableLiveData<InboxMessage>()
    val message: LiveData<InboxMessage> get() = loadedMessage

    fun loadMessages() = load(retryable = true) { loadedMessages.value = repository.messages() }

    fun loadMessage(id: String) = load(retryable = true) { loadedMessage.value = repository.message(id) }
}
