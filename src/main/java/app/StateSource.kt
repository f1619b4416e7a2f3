/*
 * A source of a synced state value: reset, refresh, the base value, and a snapshot of the value.
 */
package app

interface StateSource {
  fun resetState()

  fun refresh()

  fun baseValue(): Long

  fun snapshot(): StateSnapshot
}
