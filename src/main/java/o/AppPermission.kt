/*
 * The runtime permissions the app checks, each with its manifest name.
 */
package o

import android.Manifest

enum class AppPermission(val permission: String) {
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
}
