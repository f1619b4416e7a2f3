/*
 * Serializable settings of the user's market; appUpgradeContainer gives its app upgrade settings,
 * null when the input omits them.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
class MarketAppSettingsContainerDTO(private val appUpgrade: AppUpgradeContainerDTO? = null) {
    fun appUpgradeContainer(): AppUpgradeContainerDTO? = appUpgrade
}
