/*
 * One customisation of a product in the cart: its sku, quantity and kind.
 */
package com.jaldara.emea.order_kmm.data.vo

import customisation.CustomisationCodeDTO
import kotlinx.serialization.Serializable

@Serializable
data class CustomisedProductOption(val sku: String, val quantity: String, val type: CustomisationCodeDTO)
