/*
 * A menu: its title, its own products and its sub-menus. itemCount counts the products of the menu
 * and of all its sub-menus.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class OrderMenuViewData(
    val id: Long,
    val title: TranslationDTO,
    val products: List<OrderMenuProduct>? = null,
    val subMenus: List<OrderMenuViewData>? = null,
) {
    val itemCount: Int get() = products.orEmpty().size + subMenus.orEmpty().sumOf { it.itemCount }

    fun products(): List<OrderMenuProduct>? = products

    fun heading(): TranslationDTO = title
}
