/*
 * Merges the inherited loading and error flows into one ErrorResult view state, which is rebuilt
 * whenever either flow emits.
 */
package menu

import kotlinx.coroutines.flow.combine
import o.ApiClient
import o.PageLoadState
import o.CoroutineLauncher
import o.ErrorResult
import androidx.lifecycle.LiveData

class MenuStateViewModel(
  savedStateHandle: ApiClient,
  getStoreProductCategoriesUseCase: PageLoadState
) : CoroutineLauncher(savedStateHandle, getStoreProductCategoriesUseCase) {

  private val stateFlow: LiveData<ErrorResult> =
    toViewState(combine(loadingFlow(), errorFlow()) { isLoading, errorMessage ->
        ErrorResult(isLoading, errorMessage)
    })

  override fun getState(): LiveData<ErrorResult> = stateFlow
}
