/*
 * Makes fresh Flags.
 */
package o

object FlagsFactory {
    fun create() = Flags()
}
