/*
 * Saves a value chosen on a screen; onClose is told when the screen closes (nothing to do by
 * default).
 */
package o

interface SaveHandler {
    suspend fun onSave(o: Any?)

    fun onClose() {}
}
