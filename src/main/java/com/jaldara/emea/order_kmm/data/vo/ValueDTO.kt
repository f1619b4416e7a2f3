/*
 * A value the server sends as text.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class ValueDTO(val value: String)
