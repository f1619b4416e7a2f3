/*
 * Tells which request keys are skipped (null: a request without a key).
 */
package app

fun interface SkipPolicy {
  fun skips(key: RequestTarget?): Boolean
}
