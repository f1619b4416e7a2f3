/*
 * Lets a Provider be looped over by reading indices from 0 upward, checking its size again before
 * each step.
 */
package app

/**
 * Returns an iterator over the items contained in this provider.
 */
internal fun <T> Provider<T>.iterator(): Iterator<T> = ProviderIterator(this)

private class ProviderIterator<T>(private val provider: Provider<T>) : Iterator<T> {
  private var index: Int = 0

  override fun hasNext(): Boolean {
    return index < provider.size()
  }

  override fun next(): T {
    val nextValue = provider[index]
    index++
    return nextValue
  }
}
