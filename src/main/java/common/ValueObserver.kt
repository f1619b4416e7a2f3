/*
 * Observes a stream of values until disposed.
 */
package common

interface ValueObserver<T> {
    suspend fun onValue(value: T)

    fun dispose() {}
}
