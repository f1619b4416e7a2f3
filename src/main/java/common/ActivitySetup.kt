/*
 * Prepares a screen's window the app's way, in two steps (see common.ActivityUtils).
 */
package common

import android.app.Activity

object ActivitySetup {
    fun prepare(activity: Activity) = ActivityUtils.applyLayoutFlags(activity)

    fun configure(activity: Activity) = ActivityUtils.configureWindow(activity)

    fun setupWindow(activity: Activity) = prepare(activity)

    fun setupActivity(activity: Activity) = configure(activity)
}
