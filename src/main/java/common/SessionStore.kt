/*
 * Keeps the last session flag it was given.
 */
package common

class SessionStore {
    @Volatile
    var value: Boolean? = null
        private set

    fun update(value: Boolean) {
        this.value = value
    }
}
