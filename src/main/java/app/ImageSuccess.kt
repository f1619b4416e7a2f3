/*
 * The success value of an image request, with the aggregate cache it holds, if any.
 */
package app

data class ImageSuccess(val cache: Aggregate? = null) {
  fun aggregate(): Aggregate? = cache

  /** A held cache, released when it is given up. */
  fun interface Aggregate {
    fun release()
  }
}
