/*
 * Reads the user's email preferences from the app's server and saves them there.
 */
package com.jaldara.emea.settings.emailPreferences

import com.jaldara.emea.base_kmm.data.network.ApiClient

class EmailPreferencesRepository(private val api: ApiClient) {
    suspend fun get(): EmailPreferences = api.get(PATH)

    suspend fun save(preferences: EmailPreferences): EmailPreferences = api.put(PATH, preferences)

    private companion object {
        const val PATH = "/v1/email-preferences"
    }
}
