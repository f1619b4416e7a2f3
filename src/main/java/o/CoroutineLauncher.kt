/*
 * The base of the app's view models. A wrapped flow counts in the page's shared loading flag
 * (PageLoadState) till its first value and records its failure as the page's last error; asState
 * collects a flow in the view model's scope into a state for the screen. appConfigFlow loads the
 * app settings; menuCombiner joins them with the nearest store into the menu's heading.
 * toExposure, flowState, errorEvents and startExposure are the same under the card view model's
 * names; launchTask runs a block in the view model's scope, loading while it runs, and records
 * onError's result for a failure as the page's last error.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.base_kmm.data.vo.appsettings.AppSettingsDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData

abstract class CoroutineLauncher(private val apiClient: ApiClient, private val loadState: PageLoadState) : ViewModel() {
    val scope: CoroutineScope get() = viewModelScope

    open val menuItems: LiveData<Menu> = MutableLiveData()

    fun appConfigFlow(): Flow<AppSettingsDTO> = wrapFlow(flow { emit(apiClient.get<AppSettingsDTO>("/v1/app-settings")) })

    fun loadingFlow(): Flow<Boolean> = loadState.loading

    fun errorFlow(): Flow<Throwable?> = loadState.error

    fun menuCombiner(): suspend (AppSettingsDTO, Boolean, NearbyStore) -> Menu =
        { settings, _, store -> Menu(store.name, settings.markets?.name) }

    fun <T> wrapFlow(source: Flow<T>): Flow<T> = flow {
        var waiting = true
        loadState.started()
        try {
            emitAll(source.onEach { if (waiting) loadState.finished().also { waiting = false } }.catch { loadState.error.value = it })
        } finally {
            if (waiting) loadState.finished()
        }
    }

    fun <T> Flow<T>.asState(): LiveData<T> = MutableLiveData<T>().also { state ->
        scope.launch { catch { loadState.error.value = it }.collect { state.value = it } }
    }

    fun <T> toViewState(flow: Flow<T>): LiveData<T> = flow.asState()

    open fun getState(): LiveData<ErrorResult> =
        toViewState(combine(loadingFlow(), errorFlow()) { loading, error -> ErrorResult(loading, error) })

    fun <T> toExposure(flow: Flow<T>): WrappedFlow<T> = flow.asState()

    fun flowState() = loadingFlow()

    fun errorEvents() = errorFlow()

    open fun startExposure(): WrappedFlow<ErrorResult> = getState()

    fun launchTask(onError: (Throwable) -> Throwable, block: suspend () -> Unit) = scope.launch {
        loadState.started()
        try {
            block()
        } catch (e: Exception) {
            loadState.error.value = onError(e)
        } finally {
            loadState.finished()
        }
    }
}
