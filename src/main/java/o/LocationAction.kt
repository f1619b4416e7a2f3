/*
 * The device's position: a flow of fixes, and the start of location updates (first waiting for a
 * location permission if asked to).
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.flow.Flow

interface LocationAction {
    fun locationFlow(): Flow<LatLngDTO>

    suspend fun startUpdates(awaitPermissions: Boolean)
}
