/*
 * Developer tweaks kept in the app's "tweaks" preferences: a minimum app version that overrides
 * the server's while its override is on.
 */
package o

import android.content.Context

class Tweaks(context: Context) {
    private val prefs = context.getSharedPreferences("tweaks", Context.MODE_PRIVATE)

    fun isUpgradeOverrideEnabled(): Boolean = prefs.getBoolean("upgrade_override_enabled", false)

    fun upgradeOverrideVersion(): String? = prefs.getString("upgrade_override_version", null)
}
