/*
 * Carries one product customisation, serializable and parcelable, and turns it into a
 * CustomisedProductOption or a display title.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcelable
import customisation.CustomisationCodeDTO
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProductCustomisationDTO(
    @JvmField val title: TranslationDTO = TranslationDTO(""),
    @JvmField val type: CustomisationCodeDTO = CustomisationCodeDTO.COUNTING,
    val quantity: Int?,
    val sku: String,
) : Parcelable {

    // Serialized as "name", but left out of the parcel, equals, hashCode and toString
    @JvmField
    var name: String? = null

    fun toCustomisedProductOption(): CustomisedProductOption {
        // The quantity is passed as text, so a null quantity becomes the string "null".
        return CustomisedProductOption(
            this.sku,
            this.quantity.toString(),
            this.type
        )
    }

    // Prefixes the quantity only for counted customisations with a positive quantity
    fun formattedTitle(): String {
        // For example, quantity 2 of a COUNTING type whose translated title is "Shot" gives "2
        // Shot", while quantity 0 or null gives just "Shot".
        return "${if (quantity != null && quantity > 0 && type == CustomisationCodeDTO.COUNTING) "$quantity " else ""}${title.translatedText()}"
    }
}
