/*
 * Exposes device location as a flow. startUpdates can first wait for a location permission, then
 * registers a callback that writes each fix into a StateFlow. locationFlow reads from that
 * StateFlow and skips its initial null. Because StateFlow keeps only the latest value, slow
 * collectors see just the newest position, and equal consecutive positions are emitted once. Every
 * startUpdates call registers the same callback object, so a later request replaces the earlier one.
 */
package o

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class LocationActionImpl(
    private val context: Context,
    private val permissionChecker: PermissionChecker,
    private val fusedLocationClient: FusedLocationProviderClient,
) : LocationAction {
    /**
     * Stays null until the first fix arrives, and is overwritten by every later one.
     */
    private val latLngState = MutableStateFlow<LatLngDTO?>(null)
    private val locationCallback = LocationUpdateCallback()

    override fun locationFlow(): Flow<LatLngDTO> {
        return latLngState.filterNotNull()
    }

    /**
     * When awaitPermissions is false, updates are requested at once without any permission check.
     * Otherwise this suspends, re-checking every 2000 ms, for as long as neither fine nor coarse
     * location is granted.
     */
    override suspend fun startUpdates(awaitPermissions: Boolean) {
        // Poll until at least one location permission has been granted.
        while (awaitPermissions && !permissionChecker.checkPermission(context, AppPermission.ACCESS_FINE_LOCATION) && !permissionChecker.checkPermission(context, AppPermission.ACCESS_COARSE_LOCATION)) {
            delay(2000)
        }
        fusedLocationClient.requestLocationUpdates(
            LocationRequest.Builder(100).apply {
                setMinUpdateIntervalMillis(50)
                setMinUpdateDistanceMeters(500f)
                setMaxUpdates(Int.MAX_VALUE)
                setPriority(100)
            }.build(),
            locationCallback,
                    Looper.getMainLooper())
    }

    private inner class LocationUpdateCallback : LocationCallback() {

        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            // Results without a lastLocation leave the previous value in place.
            result.lastLocation?.let {
                latLngState.value = LatLngDTO(it.latitude, it.longitude)
            }
        }
    }
}
