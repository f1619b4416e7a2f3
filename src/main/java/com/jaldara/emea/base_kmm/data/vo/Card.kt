/*
 * A payment card of the user: its balance and whether it reloads itself from its auto-reload
 * profile.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class Card(
    val id: String,
    val name: String,
    val balance: Double,
    val autoReload: Boolean = false,
    val autoReloadProfile: AutoReloadProfileDTO? = null,
)
