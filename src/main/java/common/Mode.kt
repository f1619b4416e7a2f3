// The input modes: touch or keyboard.
package common

enum class Mode { Touch, Keyboard }
