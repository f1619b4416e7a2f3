/*
 * Emits a value and returns a result; dispose releases what it holds (nothing by default).
 */
package o

interface Emitter<A, B> {
    suspend fun emit(value: A): B

    fun dispose() {}
}
