/*
 * The Stores page's state: the nearest-store tile (none before the first store arrives) and the
 * travel type. The Builder holds each part as it changes and builds the state from both.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.TravelType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

data class StoresPageState(val tile: StoreTile?, val travelType: TravelType) {
    class Builder {
        val tileState = MutableStateFlow<StoreTile?>(null)
        val travelTypeState = MutableStateFlow(TravelType.WALK)

        fun build(): Flow<StoresPageState> = combine(tileState, travelTypeState, ::StoresPageState)
    }
}
