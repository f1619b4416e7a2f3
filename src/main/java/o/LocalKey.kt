// A key under which nodes provide a scoped value; a reader with no provider above it gets the
// value of the key's default factory.
package o

class LocalKey<T>(private val factory: () -> T) {
    fun defaultFactory(): () -> T = factory
}
