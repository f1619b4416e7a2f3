/*
 * Screen lifecycle events and the listener they go to.
 */
package o

interface ScreenEvents {
    interface Listener {
        fun onStart()

        fun onRestart()

        fun onStop()

        fun onUpdate()
    }
}
