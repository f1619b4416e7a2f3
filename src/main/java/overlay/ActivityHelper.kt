/*
 * Prepares a screen's window: lets it draw the system bars' backgrounds, and colours the status
 * bar (over the toolbar) and the navigation bar.
 */
package overlay

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorRes

object ActivityHelper {
    fun applyLayoutFlags(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    fun setupToolbar(activity: Activity, @ColorRes color: Int) {
        activity.window.statusBarColor = activity.getColor(color)
    }

    fun setupNavigation(activity: Activity, @ColorRes color: Int) {
        activity.window.navigationBarColor = activity.getColor(color)
    }
}
