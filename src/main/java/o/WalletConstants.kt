/*
 * The wallet's values: the format an order is placed in, with the store it is ordered from.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

object WalletConstants {
    data class BillingAddressFormat(val nearbyStore: NearbyStore?)
}
