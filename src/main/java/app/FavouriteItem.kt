/*
 * Converts a saved favourite product into view data and gives it value-based equality. toViewData
 * maps each customisation to a DTO and flattens the optional product options into plain fields.
 * equals and hashCode compare the same five properties, so matching items behave alike in sets and
 * maps.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationDTO
import com.jaldara.emea.order_kmm.data.vo.ProductId
import kotlinx.serialization.Serializable

@Serializable
class FavouriteItem(
    val favouriteId: FavouriteProductId,
    val productId: ProductId,
    @JvmField val name: String = "",
    val options: ProductOptions?,
    val customisations: List<FavouriteCustomisation> = emptyList()
) {
    fun toViewData(): FavouriteProductViewData {

        // Keeps the order of the customisations, and an empty list gives an empty DTO list.
        val productCustomisations = customisations.map {
            ProductCustomisationDTO(it.translation, it.type, it.quantity, it.customisationId)
        }

        // If options is null, every option-derived argument falls back to an empty string.
        return FavouriteProductViewData(
            favouriteId,
            orEmptyTranslation(options?.translation),
            options?.fulfillmentId ?: "",
            options?.nutrition?.energy?.value ?: "",
            options?.nutrition?.calories?.value ?: "",
            productId,
            name,
            productCustomisations,
            productCustomisations.map { it.sku }
        )

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavouriteItem) return false

        if (favouriteId != other.favouriteId) return false
        if (productId != other.productId) return false
        if (name != other.name) return false
        if (options != other.options) return false
        if (customisations != other.customisations) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal items always hash alike. A null options adds 0 at
     * its step.
     */
    override fun hashCode(): Int {
        var result = favouriteId.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + customisations.hashCode()
        return result
    }

    override fun toString(): String {
        return "getBearing(b006300630063c0063c=$favouriteId, IPackageStatsObserver=$productId, asInterface=$name, onGetStatsCompleted=$options, IPackageStatsObserver\$Stub=$customisations)"
    }
}
