/*
 * Holds one product's size, texts, nutrition and a list of customisation view data, and offers
 * three operations on that list: detect whether anything is selected, reset every option to its
 * default, and merge selections from another list by key. Nothing is changed in place; resets and
 * merges rebuild the nested option lists and return a new instance through the data class copy.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.NutritionalData
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.ProductSize
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOption.Dropdown.Mode

public data class ProductDetails(
    public val productId: ProductId,
    public val size: ProductSize,
    public val title: TranslationDTO,
    public val description: TranslationDTO,
    public val label: String,
    public val options: List<CustomisationViewData>,
    public val nutrition: NutritionalData?,
    public val subtitle: TranslationDTO,
    public val caption: TranslationDTO,
    public val showUnitFlow: Boolean
) {

    /**
     * To check if any options are selected.
     */
    public fun hasSelectedOption(): Boolean {
        // The return inside this inline lambda leaves the whole function, so the scan stops at the
        // first selected option; headers and dividers never count.
        options.forEach { viewData ->
            when (viewData) {
                is CustomisationViewData.ProductOptionCategory -> {
                    // A category holding subcategories of 2 and 3 options is checked as one list
                    // of 5.
                    val allOptions = viewData.subCategories.flatMap { it.options }
                    if (allOptions.any { it.hasSelection }) return true
                }

                is CustomisationViewData.ProductOption -> {
                    if (viewData.hasSelection) return true
                }

                else -> Unit
            }
        }
        // Also reached for an empty options list.
        return false
    }

    /**
     * Returns a copy of this ProductDetails with every option set back to its default value.
     */
    public fun resetSelections(): ProductDetails = copy(options = resetList(this.options))

    /**
     * Updates existing options based on a provided list of new options,
     * matching them by their keys.
     */
    public fun withSelections(selectedOptions: List<CustomisationViewData>): ProductDetails {
        // Flatten the given selections to the options that can be matched
        val selectedList = selectedOptions.flatMap { viewData ->
            when (viewData) {
                is CustomisationViewData.Divider,
                is CustomisationViewData.Header -> emptyList<CustomisationViewData.ProductOption>()

                is CustomisationViewData.ProductOption -> viewData.flatten()
                is CustomisationViewData.ProductOptionCategory -> {
                    // Categories are flattened through their subcategories so that nested and
                    // top-level options can be matched the same way.
                    viewData.subCategories.flatMap { sub ->
                        sub.options.flatMap { it.flatten() }
                    }
                }
            }
        }

        // Count, order and kinds of entries stay as they are; only the values inside options
        // change.
        val updatedOptions = this.options.map { viewData ->
            when (viewData) {
                is CustomisationViewData.Divider,
                is CustomisationViewData.Header -> viewData

                is CustomisationViewData.ProductOption -> viewData.updateFrom(selectedList)
                is CustomisationViewData.ProductOptionCategory -> {
                    // Both the category and each subcategory are copied, because the option lists
                    // nested inside them are immutable.
                    viewData.copy(subCategories = viewData.subCategories.map { subCategory ->
                        subCategory.copy(options = subCategory.options.map { it.updateFrom(selectedList) })
                    })
                }
            }
        }

        return copy(options = updatedOptions)
    }

    /**
     * Takes the value of the first entry in selectedList with the same key; an option with no
     * match keeps its current value.
     */
    private fun CustomisationViewData.ProductOption.updateFrom(
        selectedList: List<CustomisationViewData>
    ): CustomisationViewData.ProductOption =
        when (this) {
            is CustomisationViewData.ProductOption.Dropdown -> {
                // Size and bean dropdowns also never reach selectedList, because flatten drops
                // them.
                when (mode) {
                    // Size and bean dropdowns keep their current selection
                    Mode.SIZE,
                    Mode.BEAN -> this

                    Mode.MODIFIER -> {
                        // If the first entry with this key is a QuantityPicker, the cast gives
                        // null and the dropdown stays unchanged, even when a matching Dropdown
                        // comes later in the list.
                        val selectedMatch = selectedList.firstOrNull { it.key == key }
                                as? CustomisationViewData.ProductOption.Dropdown
                        if (selectedMatch == null) this else copy(selectedOption = selectedMatch.selectedOption)
                    }
                }
            }

            is CustomisationViewData.ProductOption.QuantityPicker -> {
                // Same first-match-by-key rule as for modifier dropdowns; a key match of another
                // type leaves the quantity unchanged.
                val selectedMatch = selectedList.firstOrNull { it.key == key }
                        as? CustomisationViewData.ProductOption.QuantityPicker
                if (selectedMatch == null) this else copy(quantity = selectedMatch.quantity)
            }
        }

    /**
     * Turns one option into the entries that may be matched by key: modifier dropdowns and
     * quantity pickers map to themselves, while size and bean dropdowns map to nothing.
     */
    private fun CustomisationViewData.ProductOption.flatten(): List<CustomisationViewData.ProductOption> =
        when (this) {
            is CustomisationViewData.ProductOption.Dropdown -> when (mode) {
                Mode.MODIFIER -> listOf(this)
                Mode.SIZE,
                Mode.BEAN -> emptyList()
            }

            is CustomisationViewData.ProductOption.QuantityPicker -> listOf(this)
        }

    /**
     * Walks the same nesting as withSelections, but every option is reset, whatever was selected
     * before.
     */
    private fun resetList(list: List<CustomisationViewData>): List<CustomisationViewData> =
        list.map {
            when (it) {
                is CustomisationViewData.Header,
                is CustomisationViewData.Divider -> it

                is CustomisationViewData.ProductOption -> resetOption(it)
                is CustomisationViewData.ProductOptionCategory -> it.copy(
                    subCategories = it.subCategories.map { sub ->
                        sub.copy(
                            options = sub.options.map { option -> resetOption(option) }
                        )
                    })
            }
        }

    /**
     * Unlike withSelections, this also moves size and bean dropdowns back to their default option.
     */
    private fun resetOption(option: CustomisationViewData.ProductOption): CustomisationViewData.ProductOption =
        when (option) {
            is CustomisationViewData.ProductOption.Dropdown -> option.copy(selectedOption = option.defaultOption)
            is CustomisationViewData.ProductOption.QuantityPicker -> option.copy(quantity = option.defaultQuantity)
        }
}
