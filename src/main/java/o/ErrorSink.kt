/*
 * The error a screen state carries, if any.
 */
package o

data class ErrorSink<T>(val error: T? = null)
