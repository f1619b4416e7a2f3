/*
 * A use case: invoke runs it (refused unless the use case offers it), process runs it from a
 * coroutine.
 */
package o

interface UseCase<P, R> {
    operator fun invoke(parameters: P): R = throw UnsupportedOperationException("${javaClass.simpleName} cannot be invoked")

    suspend fun process(parameters: P): R = invoke(parameters)
}
