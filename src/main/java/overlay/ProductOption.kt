/*
 * Holds a product's sku, translated name and tags, and converts them into customisation view
 * entries. The quantity-picker NoOption carries only sku and name, while the dropdown Option also
 * carries the tags.
 */
package overlay

import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import kotlinx.serialization.Serializable

@Serializable
data class ProductOption(
    val sku: String,
    val name: TranslationDTO,
    private val productTags: List<String>,
) {

    fun toNoOption() = CustomisationViewData.ProductOption.QuantityPicker.NoOption(
        sku,
        name,
    )

    fun toDropdownOption() = CustomisationViewData.ProductOption.Dropdown.Option(
        sku,
        name,
        productTags,
    )

    /**
     * Uses exact string equality against the tag's value.
     */
    fun containsTag(tag: Tagged): Boolean {
        return productTags.contains(tag.tag)
    }

    /** The same option with its tags sorted, each once. */
    fun normalized(): ProductOption = copy(productTags = productTags.distinct().sorted())
}
