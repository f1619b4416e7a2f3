/*
 * A favourite product as its row shows it, and as the cart takes it (customisedProduct).
 */
package com.jaldara.emea.order_kmm.data.vo

data class FavouriteProductViewData(
    val favouriteId: FavouriteProductId,
    val translation: TranslationDTO,
    val fulfillmentId: String,
    val energy: String,
    val calories: String,
    val productId: ProductId,
    val name: String,
    val customisations: List<ProductCustomisationDTO>,
    val skus: List<String>,
) {
    fun customisedProduct(): CustomisedProduct? = CustomisedProduct(productId, customisations.map { it.toCustomisedProductOption() })
}
