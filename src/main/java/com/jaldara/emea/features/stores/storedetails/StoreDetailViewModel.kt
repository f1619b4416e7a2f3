/*
 * Loads one store's details from the server; a failed load becomes the error.
 */
package com.jaldara.emea.features.stores.storedetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldara.emea.base_kmm.data.network.ApiClient
import com.jaldara.emea.stores_kmm.data.vo.StoreDetailDTO
import kotlinx.coroutines.launch
import o.ErrorSinkConfig

/**
 * Fetches the store with the given id once, when the model is created, and publishes it as detail.
 * Any exception from the request is wrapped in an ErrorSinkConfig and published as error instead,
 * so only one of the two is set per load.
 */
class StoreDetailViewModel(api: ApiClient, id: String) : ViewModel() {
    val detail = MutableLiveData<StoreDetailDTO>()
    val error = MutableLiveData<ErrorSinkConfig>()

    init {
        viewModelScope.launch {
            try {
                detail.value = api.get<StoreDetailDTO>("/v1/stores/$id")
            } catch (e: Exception) {
                error.value = ErrorSinkConfig(e)
            }
        }
    }
}
