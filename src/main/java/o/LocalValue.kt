/*
 * Holds a lazily produced default value and leaves building per-composition state to subclasses.
 */
package o

sealed class LocalValue<T>(
    producer: () -> T
) {
    val holder: LazyValue<T> =
        LazyValue<T>(producer)

    abstract fun create(
        arg: T,
        owner: CompositionWriter,
        flags: Int
    ): ValueState<T>
}
