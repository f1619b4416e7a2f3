/*
 * A group of a product's options, named by a tag: a drop-down of the options carrying the tag
 * (mode given) with its default, or else a quantity picker with its default quantity and the
 * first tagged option as its "none" choice.
 */
package com.jaldara.emea.order_kmm.data.vo

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOption.Dropdown
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOption.QuantityPicker
import kotlinx.serialization.Serializable
import overlay.ProductOption
import overlay.Tagged

@Serializable
data class ProductOptionGroupDTO(
    override val tag: String,
    val title: TranslationDTO,
    val mode: Dropdown.Mode? = null,
    val default: String? = null,
    val quantity: Int = 0,
) : Tagged {
    fun toViewData(all: List<ProductOption>) = all.filter { it.containsTag(this) }.let { tagged ->
        if (mode != null) Dropdown(mode, tag, title, tagged.map { it.toDropdownOption() }, default, default)
        else QuantityPicker(tag, title, quantity, quantity, tagged.firstOrNull()?.toNoOption())
    }
}
