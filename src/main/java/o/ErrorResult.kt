/*
 * A page's view state: whether it is loading and the last error, if any.
 */
package o

data class ErrorResult(val isLoading: Boolean, val error: Throwable?)
