/*
 * Keeps an id stable across saved-state restoration and hands it to an optional listener when the
 * ViewModel is cleared.
 */
package app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.UUID

public class CvvSessionViewModel(
    savedStateStore: SavedStateHandle,
) : ViewModel() {

    private val key = "SaveableStateHolder_BackStackEntryKey"

    // Reuses the id stored in the saved state, or creates and stores a new one.
    val id: UUID =
        savedStateStore.get<UUID>(key) ?: UUID.randomUUID().also {
            savedStateStore.set(key, it)
        }

    /**
     * Only a listener set before clearing is notified. If it is null, nothing is reported.
     */
    public var callback: ClearedIdListener? = null

    override fun onCleared() {
        super.onCleared()
        callback?.onIdCleared(id)
    }
}
