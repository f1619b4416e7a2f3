// Writes one item of data to its store.
package app

interface DataWriter<T> {
    fun write(data: T)
}
