/*
 * Content information, complete or still to be filled in.
 */
package o

data class Information(val complete: Boolean)
