/*
 * A flow exposed to a screen as a state (LiveData).
 */
package o

import androidx.lifecycle.LiveData

typealias WrappedFlow<T> = LiveData<T>
