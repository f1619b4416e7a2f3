/*
 * The outcome of a fetch: the HTTP status and the value, if one came.
 */
package app

data class FetchResult<T>(val status: Int, val value: T?)
