/*
 * A named SDK feature that can be installed into an app and uninstalled again.
 */
package common

import android.content.Context

interface Integration {
    val name: String

    fun install(context: Context)

    fun uninstall()
}
