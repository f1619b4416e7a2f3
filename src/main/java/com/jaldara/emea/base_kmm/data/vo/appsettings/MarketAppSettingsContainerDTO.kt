/*
 * The settings of the user's market: its name, the currency symbol prices show, whether previous
 * orders can be reordered and its app upgrade settings. Absent fields stay null.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
class MarketAppSettingsContainerDTO(
    val name: String? = null,
    val currency: String? = null,
    val previousOrders: Boolean? = null,
    private val appUpgrade: AppUpgradeContainerDTO? = null,
) {
    fun appUpgradeContainer(): AppUpgradeContainerDTO? = appUpgrade
}
