/*
 * A use case run with parameters for a result; reset clears whatever a run kept (nothing by
 * default).
 */
package o

interface EventTrigger<P, R> {
    suspend fun run(params: P): R

    fun reset() {}
}
