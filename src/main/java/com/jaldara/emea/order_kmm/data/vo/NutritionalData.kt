/*
 * A product's energy and calories.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class NutritionalData(val energy: ValueDTO? = null, val calories: ValueDTO? = null)
