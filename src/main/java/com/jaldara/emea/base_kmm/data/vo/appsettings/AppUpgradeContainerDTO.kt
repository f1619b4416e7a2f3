/*
 * Serializable holder of a market's app upgrade settings; appUpgrade is null when the input omits
 * them.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
class AppUpgradeContainerDTO(private val android: AppUpgradeDTO? = null) {
    fun appUpgrade(): AppUpgradeDTO? = android
}
