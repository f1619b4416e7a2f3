/*
 * What a cart change came to: no store to order from, a product or favourite (by its id) not
 * found, a product removed, or a product added or duplicated under its cart id. message tells the
 * user.
 */
package app

import android.content.res.Resources
import com.jaldara.emea.R
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams

sealed class CartModificationResult {
    data class Unavailable(val params: ModifyProductInCartUseCaseParams) : CartModificationResult()

    data class ProductNotFound(val id: Any) : CartModificationResult()

    data class Removed(val translation: TranslationDTO) : CartModificationResult()

    data class Success(val translation: TranslationDTO, val cartId: String) : CartModificationResult()

    fun message(resources: Resources): String = when (this) {
        is Unavailable -> resources.getString(R.string.cart_unavailable)
        is ProductNotFound -> resources.getString(R.string.cart_not_found, (id as? FavouriteProductId)?.value ?: id.toString())
        is Removed -> resources.getString(R.string.cart_removed)
        is Success -> if (translation.text.isEmpty()) resources.getString(R.string.cart_duplicated, cartId)
            else resources.getString(R.string.cart_added, translation.text)
    }
}
