/*
 * The time content ends, in milliseconds since the epoch.
 */
package o

data class EndTime(val millis: Long)
