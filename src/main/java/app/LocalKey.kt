// The other names of the scoped value key.
package app

typealias LocalKey<T> = o.ExecutorDelivery<T>
typealias ValueKey<T> = o.ExecutorDelivery<T>
