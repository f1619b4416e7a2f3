// Holds the current input mode.
package common

interface ModeHolder {
    val mode: Mode
}
