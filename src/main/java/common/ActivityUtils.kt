/*
 * Prepares a screen's window the app's way (see overlay.ActivityHelper).
 */
package common

import android.app.Activity
import overlay.ActivityHelper

object ActivityUtils {
    fun applyLayoutFlags(activity: Activity) = ActivityHelper.applyLayoutFlags(activity)

    fun configureWindow(activity: Activity) {
        ActivityHelper.setupToolbar(activity, R.color.toolbar)
        ActivityHelper.setupNavigation(activity, R.color.navigation)
    }
}
