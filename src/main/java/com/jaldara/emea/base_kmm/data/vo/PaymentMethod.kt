/*
 * One of the user's saved payment methods; it can pay when both its id and token are set.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethod(val id: String, val token: String, val name: String = "")
