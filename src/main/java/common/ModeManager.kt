/*
 * Keeps the current Mode in a mutable value source that updateMode overwrites and the mode
 * property reads back.
 */
package common

class ModeManager(initialMode: Mode, private val predicate: (Mode) -> Boolean) : ModeHolder {
    private val state: MutableValueSource<Mode> = createMutableValue(initialMode)

    fun updateMode(mode: Mode) {
        state.value = mode
    }

    override val mode: Mode
        get() {
            return state.value
        }
}
