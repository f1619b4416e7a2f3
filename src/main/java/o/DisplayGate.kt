/*
 * A switch for whether screen notices may be shown; on unless turned off.
 */
package o

object DisplayGate {
    @Volatile
    var allowed = true

    fun isAllowed(): Boolean = allowed
}
