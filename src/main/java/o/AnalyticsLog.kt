/*
 * Stand-in of the app's analytics service, which is not rebuilt: keeps each event sent, with its
 * parameters, and writes it to the log.
 */
package o

import android.os.Bundle
import android.util.Log

class AnalyticsLog : AnalyticsListener {
    val events = mutableListOf<Pair<String, Bundle>>()

    override fun onEvent(eventName: String, params: Bundle) {
        events += eventName to params
        Log.i("Analytics", "$eventName $params")
    }
}
