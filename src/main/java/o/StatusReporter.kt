/*
 * Reports the installed app's state: resetState gives its version name.
 */
package o

import android.content.Context

class StatusReporter(private val context: Context) {
    fun resetState(): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
}
