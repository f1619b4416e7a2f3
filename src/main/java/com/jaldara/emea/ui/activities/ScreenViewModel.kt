/*
 * The view model of a screen: runs its loads in the view model's scope and hands each failure to
 * the screen through error, wrapped in a TryAgainException when the load may be retried.
 */
package com.jaldara.emea.ui.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldara.emea.base_kmm.utils.errors.TryAgainException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

open class ScreenViewModel : ViewModel() {
    private val failure = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> get() = failure

    protected fun load(retryable: Boolean = false, block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure.value = if (retryable) TryAgainException(e) { load(true, block) } else e
            }
        }
    }
}
