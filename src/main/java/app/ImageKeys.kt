/*
 * Finds the key of one size among the entries (null when no entry has that size).
 */
package app

object ImageKeys {
  fun keyFor(entries: List<ConnectionConfig.Entry<RequestTarget>>, width: Int, height: Int): RequestTarget? =
    entries.firstOrNull { it.width == width && it.height == height }?.value
}
