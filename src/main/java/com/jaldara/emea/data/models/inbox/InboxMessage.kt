/*
 * An inbox message as the app's server sends it.
 */
package com.jaldara.emea.data.models.inbox

import kotlinx.serialization.Serializable

@Serializable
class InboxMessage(val id: String, val title: String, val body: String)
