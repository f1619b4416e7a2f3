/*
 * The history screen's view model: loads the user's history entries from the server.
 */
package com.jaldara.emea.features.profile.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.emea.base_kmm.data.network.ApiClient
import com.jaldara.emea.ui.activities.ScreenViewModel

class HistoryViewModel(private val api: ApiClient) : ScreenViewModel() {
    private val loaded = MutableLiveData<List<HistoryEntry>>()
    val entries: LiveData<List<HistoryEntry>> get() = loaded

    init {
        load(retryable = true) { loaded.value = api.get<List<HistoryEntry>>("/v1/history") }
    }
}
