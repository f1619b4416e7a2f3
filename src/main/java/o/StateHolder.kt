/*
 * A view state a view model exposes to its screen.
 */
package o

typealias StateHolder<T> = androidx.lifecycle.LiveData<T>
