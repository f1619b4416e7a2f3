// The focus states of a FocusNode: whether it or a node below it has focus, and whether it is
// deactivated (may not take focus).
package o

enum class FocusState(val hasFocus: Boolean, val isFocused: Boolean, val isDeactivated: Boolean = false) {
    Active(true, true),
    ActiveParent(true, false),
    Captured(true, true),
    Deactivated(false, false, true),
    DeactivatedParent(true, false, true),
    Inactive(false, false),
}
