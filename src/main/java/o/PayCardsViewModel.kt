package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * Every refreshBalance call writes into this instance's one outcome state, so overlapping calls
 * interleave and the last write wins.
 */
open class PayCardsViewModel(
    private val repository: BalanceRepository,
    apiClient: ApiClient,
    loadState: PageLoadState,
) : CoroutineLauncher(apiClient, loadState) {

    /**
     * Built once at construction, so every startExposure caller shares one stream pairing state
     * with error events.
     */
    private val exposure: WrappedFlow<ErrorResult> =
        toExposure(
            combine(flowState(), errorEvents()) { state, errorCallback -> ErrorResult(state, errorCallback) }
        )


    override fun startExposure(): WrappedFlow<ErrorResult> = exposure


    /**
     * Starts null so outcome emits nothing until the first refresh begins.
     */
    private val mutableOutcome = MutableStateFlow<ReloadOutcome?>(null)


    // Wrapped anew on every access.
    val outcome: WrappedFlow<ReloadOutcome>
        get() = toExposure(mutableOutcome.filterNotNull())

    fun refreshBalance(cardId: String) {
        // onError records Failure, then hands the same throwable back to launchTask.
        launchTask(
            onError = { throwable ->
                mutableOutcome.value = ReloadOutcome.Failure(throwable)
                throwable
            },
            block = {
                mutableOutcome.value = ReloadOutcome.Loading
                val balance = repository.fetchBalance(cardId)
                mutableOutcome.value = ReloadOutcome.Success(balance)
            },
        )
    }
}
