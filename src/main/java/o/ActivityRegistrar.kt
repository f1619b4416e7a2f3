/*
 * Something that watches an activity once registered with it, until unregistered.
 */
package o

import android.app.Activity

interface ActivityRegistrar {
    fun register(activity: Activity, core: CoreHandle)

    fun unregister(activity: Activity)
}
