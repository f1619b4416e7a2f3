/*
 * Debug reports of the list views: Lists.log writes a formatted line to the log.
 */
package o

import android.util.Log
import java.util.Locale

object DebugReports {
    object Lists {
        fun log(format: String, vararg args: Any?) {
            Log.d("DebugReports", String.format(Locale.ROOT, format, *args))
        }
    }
}
