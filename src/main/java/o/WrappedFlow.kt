/*
 * A flow exposed to a screen as a state (StateSource).
 */
package o

typealias WrappedFlow<T> = StateSource<T>
