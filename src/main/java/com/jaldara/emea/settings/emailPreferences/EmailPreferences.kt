/*
 * The user's email preferences as the server holds them: which kinds of email the user receives.
 */
package com.jaldara.emea.settings.emailPreferences

import kotlinx.serialization.Serializable

@Serializable
data class EmailPreferences(val offers: Boolean, val newsletter: Boolean, val receipts: Boolean)
