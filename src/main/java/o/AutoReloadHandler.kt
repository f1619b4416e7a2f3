/*
 * A use case that handles one request at a time and can be released when no longer needed.
 */
package o

interface AutoReloadHandler<I, O> {
    suspend fun process(request: I): O

    fun release() {}
}
