// A unit of work run with an input; release frees what it holds (nothing by default).
package app

interface Processor<T> {
    suspend fun process(unit: T)

    fun release() {}
}
