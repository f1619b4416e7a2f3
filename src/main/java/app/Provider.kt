/*
 * Items read by index, with their current count.
 */
package app

interface Provider<T> {
  fun size(): Int

  operator fun get(index: Int): T
}
