/*
 * A product as the server sends it: texts, default size, option groups and the options that
 * each group takes by its tag. toProductDetails builds the product page's state from it.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable
import o.ProductDetails
import overlay.ProductOption

@Serializable
data class ProductDTO(
    val id: String,
    val title: TranslationDTO,
    val description: TranslationDTO = TranslationDTO.defaultTranslation,
    val size: String,
    val groups: List<ProductOptionGroupDTO> = emptyList(),
    val options: List<ProductOption> = emptyList(),
    val nutrition: NutritionalData? = null,
) {
    fun toProductDetails() = ProductDetails(
        ProductId(id), ProductSize(size), title, description, "", groups.map { it.toViewData(options) }, nutrition,
        TranslationDTO.defaultTranslation, TranslationDTO.defaultTranslation, false,
    )

    /** As a customisation for the cart: the product found by its id, its title, else the id as text. */
    fun sectionLookup(): (ProductId) -> ProductDTO? = { if (it.valueEquals(id)) this else null }

    fun nonEmptyTitle(): TranslationDTO? = title.takeIf { it.text.isNotEmpty() }

    fun translation() = TranslationDTO(id)
}
