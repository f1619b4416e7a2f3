/*
 * Enumerates three alignment values: Center, Start and End.
 */
package overlay

enum class Alignment {
    Center,
    Start,
    End
}
