/*
 * An image request for one width and height.
 */
package app

data class ListenerEntry(val request: Scorable, val width: Int, val height: Int)
