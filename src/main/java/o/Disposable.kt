/*
 * Represents a resource that releases what it holds when dispose is called.
 */
package o

interface Disposable {
    fun dispose()
}
