/*
 * A customisation saved with a favourite product.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import customisation.CustomisationCodeDTO
import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx.serialization; quantity has a default, so input may omit it, while the
 * other three fields must be present.
 */
@Serializable
data class FavouriteCustomisation(
    val translation: TranslationDTO,
    val type: CustomisationCodeDTO,
    val quantity: Int? = null,
    val customisationId: String,
)
