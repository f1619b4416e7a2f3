/*
 * Serializable app upgrade settings: whether upgrading is required at all, and the lowest app
 * version that may run.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
class AppUpgradeDTO(private val enabled: Boolean? = null, private val minimumVersion: String? = null) {
    fun isEnabled(): Boolean? = enabled

    fun minimumVersion(): String? = minimumVersion
}
