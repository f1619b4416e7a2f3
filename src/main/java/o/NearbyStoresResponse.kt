/*
 * The server's answer listing the stores near a position, nearest first.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.serialization.Serializable

@Serializable
data class NearbyStoresResponse(val stores: List<NearbyStore>)
