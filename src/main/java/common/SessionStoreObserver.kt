/*
 * Passes every observed Boolean to sessionStore.update, and disposal only runs the inherited
 * behaviour.
 */
package common

class SessionStoreObserver(private val sessionStore: SessionStore) : ValueObserver<Boolean> {
    override fun dispose() {
        super.dispose()
    }

    override suspend fun onValue(value: Boolean) {
        sessionStore.update(value)
    }
}
