/*
 * The details of a favourite product: its translated name, fulfilment id and nutrition.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.NutritionalData
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import kotlinx.serialization.Serializable

@Serializable
data class ProductOptions(val translation: TranslationDTO? = null, val fulfillmentId: String? = null, val nutrition: NutritionalData? = null)
