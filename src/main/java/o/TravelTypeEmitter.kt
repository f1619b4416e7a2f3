/*
 * Publishes a travel type to collectors of the builder's travelTypeState, suspending for as long
 * as that emit does.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.TravelType

internal suspend fun StoresPageState.Builder.emitTravelType(travelType: TravelType) {
    travelTypeState.emit(travelType)
}
