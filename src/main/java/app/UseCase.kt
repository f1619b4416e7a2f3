/*
 * A use case run from a coroutine with its parameters.
 */
package app

interface UseCase<P, R> {
    suspend fun execute(params: P): R
}
