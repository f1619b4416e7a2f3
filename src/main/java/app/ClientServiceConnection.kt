/*
 * Connection to a browser service: told when the service's client connects and disconnects.
 */
package app

import android.content.ComponentName

abstract class ClientServiceConnection {
    abstract fun onServiceConnected(name: ComponentName, binder: ServiceClient)

    abstract fun onServiceDisconnected(name: ComponentName)
}
