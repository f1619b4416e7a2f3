/*
 * The id of one of the user's favourite products.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class FavouriteProductId(val value: String)
