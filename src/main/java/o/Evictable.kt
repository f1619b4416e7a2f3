/*
 * A key that is told when a GroupedLinkedMap no longer keeps it, so it can be reused.
 */
package o

fun interface Evictable {
    fun onEvict()
}
