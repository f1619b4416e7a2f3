/*
 * A state a view model exposes to its screen.
 */
package o

typealias StateSource<T> = androidx.lifecycle.LiveData<T>
