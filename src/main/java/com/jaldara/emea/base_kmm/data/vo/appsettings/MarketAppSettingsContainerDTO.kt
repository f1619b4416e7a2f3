/*
 * The settings of the user's market: its name, the currency symbol prices show and whether
 * previous orders can be reordered. Absent fields stay null.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
class MarketAppSettingsContainerDTO(val name: String? = null, val currency: String? = null, val previousOrders: Boolean? = null)
