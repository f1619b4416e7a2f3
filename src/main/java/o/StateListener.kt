/*
 * Told each value a StateTracker holds.
 */
package o

fun interface StateListener<T> {
  fun onStateChanged(value: T)
}
