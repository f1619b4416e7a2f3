/*
 * Holds the last synced state snapshot, if any.
 */
package app

interface StateStore {
  fun reset()

  fun refresh()

  fun current(): StateSnapshot?
}
