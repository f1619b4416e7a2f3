/*
 * The inbox messages on the app's server.
 */
package com.jaldara.emea.inbox

import com.jaldara.emea.base_kmm.data.network.ApiClient
import com.jaldara.emea.data.models.inbox.InboxMessage

/**
 * Fetches the inbox from the server through ApiClient: either the whole list, or one message whose
 * id is appended to the list's path.
 */
class InboxRepository(private val api: ApiClient) {
    suspend fun messages(): List<InboxMessage> = api.get("/v1/inbox/messages")

    suspend fun message(id: String): InboxMessage = api.get("/v1/inbox/messages/$id")
}
