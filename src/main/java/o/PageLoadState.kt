/*
 * The loading flag and last error that the view models of one page share: loading holds while any
 * load has started and given no value yet.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class PageLoadState {
    private val pending = MutableStateFlow(0)
    val loading: Flow<Boolean> = pending.map { it > 0 }.distinctUntilChanged()
    val error = MutableStateFlow<Throwable?>(null)

    fun started() = pending.update { it + 1 }

    fun finished() = pending.update { it - 1 }
}
