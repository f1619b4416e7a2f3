/*
 * The email preferences screen's view model: holds the preferences last loaded from or saved to
 * the server, loads them on creation and again on refresh, and saves changed ones.
 */
package com.jaldara.emea.settings.emailPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.emea.ui.activities.ScreenViewModel

class EmailPreferencesViewModel(private val repository: EmailPreferencesRepository) : ScreenViewModel() {
    private val saved = MutableLiveData<EmailPreferences>()
    val preferences: LiveData<EmailPreferences> get() = saved

    init {
        refresh()
    }

    fun refresh() = load(retryable = true) { saved.value = repository.get() }

    fun save(preferences: EmailPreferences) = load(retryable = true) { saved.value = repository.save(preferences) }
}
