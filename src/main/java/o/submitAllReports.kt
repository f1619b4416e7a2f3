/*
 * Debug reports of the list views: onGetStatsCompleted writes a formatted line to the log.
 */
package o

import android.util.Log
import java.util.Locale

object submitAllReports {
    object onGetStatsCompleted {
        fun b006300630063c0063c(format: String, vararg args: Any?) {
            Log.d("submitAllReports", String.format(Locale.ROOT, format, *args))
        }
    }
}
