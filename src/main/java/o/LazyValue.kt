// Holds a value produced on first read.
package o

class LazyValue<T>(producer: () -> T) {
    val value: T by lazy(producer)
}
