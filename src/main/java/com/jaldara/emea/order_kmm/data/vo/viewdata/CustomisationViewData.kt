/*
 * The entries of a product page: headers, dividers, options (a drop-down or a quantity picker)
 * and categories of options. An option has a selection when it differs from its default.
 */
package com.jaldara.emea.order_kmm.data.vo.viewdata

import com.jaldara.emea.order_kmm.data.vo.TranslationDTO

/**
 * Models the entries of a product page, each identified by a key; the two kinds of option report
 * whether the user has moved them away from their default, by comparing a current value with its
 * default.
 */
sealed class CustomisationViewData {
    abstract val key: String

    data class Header(override val key: String, val title: TranslationDTO) : CustomisationViewData()

    data class Divider(override val key: String) : CustomisationViewData()

    sealed class ProductOption : CustomisationViewData() {
        abstract val title: TranslationDTO
        abstract val hasSelection: Boolean

        data class Dropdown(
            val mode: Mode,
            override val key: String,
            override val title: TranslationDTO,
            val options: List<Option>,
            val selectedOption: String?,
            val defaultOption: String?,
        ) : ProductOption() {
            /**
             * Equal selected and default options, both null included, give false; any difference
             * gives true.
             */
            override val hasSelection: Boolean get() = selectedOption != defaultOption

            enum class Mode { SIZE, BEAN, MODIFIER }

            data class Option(val sku: String, val name: TranslationDTO, val tags: List<String>)
        }

        data class QuantityPicker(
            override val key: String,
            override val title: TranslationDTO,
            val quantity: Int,
            val defaultQuantity: Int,
            val noOption: NoOption? = null,
        ) : ProductOption() {
            /**
             * Example: quantity 2 with default 0 gives true; 0 with default 0 gives false.
             */
            override val hasSelection: Boolean get() = quantity != defaultQuantity

            /**
             * The choice meaning none of the option; product groups build it from their first
             * tagged option, and it is null when the group has none.
             */
            data class NoOption(val sku: String, val name: TranslationDTO)
        }
    }

    /**
     * Holds its options split into sub-categories, each a plain list of drop-downs and quantity
     * pickers.
     */
    data class ProductOptionCategory(override val key: String, val subCategories: List<SubCategory>) : CustomisationViewData() {
        data class SubCategory(val options: List<ProductOption>)
    }
}
