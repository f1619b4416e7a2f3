/*
 * A product's size, by its sku.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ProductSize(val sku: String)
