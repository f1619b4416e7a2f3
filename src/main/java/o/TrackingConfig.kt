/*
 * The tracking configuration whose window tracker follows the windows of dialog fragments.
 */
package o

import android.content.Context
import android.view.Window

fun interface TrackingConfig {
    fun config(): Config

    fun interface Config {
        fun windowTracker(): WindowTracker
    }

    fun interface WindowTracker {
        fun track(window: Window?, context: Context, core: SdkCore)
    }
}
