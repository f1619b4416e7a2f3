/*
 * The id of a product on the menu.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ProductId(val value: String) {
    fun valueEquals(other: String): Boolean = value == other
}
