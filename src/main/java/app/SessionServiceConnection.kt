/*
 * Keeps at most one prepared ClientSession for the whole process. A connecting service stores its
 * client, and a session is then created from that client. preload points the held session at a
 * URL, and takeSession hands the session over and clears it, so a later preload builds a fresh
 * one. One lock guards all of this shared state.
 */
package app

import android.content.ComponentName
import android.net.Uri
import java.util.concurrent.locks.ReentrantLock

class SessionServiceConnection : ClientServiceConnection() {

    override fun onServiceConnected(name: ComponentName, binder: ServiceClient) {
        binder.setTimeout(0)
        client = binder
        bindService()
    }

    override fun onServiceDisconnected(name: ComponentName) {
        //no-op
    }

    companion object {
        private var title: ClientSession? = null
        private var client: ServiceClient? = null
        private val lock = ReentrantLock()

        private fun bindService() {
            lock.lock()
            // Creates a session only when none is held and a client has connected; otherwise
            // nothing happens.
            if (title == null) {
                client?.also { centerY ->
                    title = centerY.createSession(null)
                }
            }
            lock.unlock()
        }

        /**
         * Prepares a session if needed and hands the URL to it.
         */
        @JvmStatic
        fun preload(url: Uri) {
            // If no client has connected yet, no session exists and the preload below does
            // nothing.
            this.bindService()
            lock.lock()
            title?.preload(url, null, null)
            lock.unlock()
        }

        /**
         * @return the prepared session, which is cleared afterwards.
         */
        @JvmStatic
        fun takeSession(): ClientSession? {
            lock.lock()
            val session = title
            title = null
            lock.unlock()
            return session
        }
    }
}
