/*
 * Carries out a cart change described by a params subtype and reports it as a
 * CartModificationResult. Each request first checks the wallet's value, and returns Unavailable
 * without touching the cart if its nearbyStore is null. The three add variants each
 * produce a CustomisedProduct and share addProduct. That method requires a customisation for the
 * product before anything is added. Remove and duplicate go straight to the cart repository.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.AddByBaseCustomisedProduct
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.AddByFavouriteProductId
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.AddByReceiptProduct
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.DuplicateByCartId
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.RemoveByCartId
import o.Wallet

class ModifyProductInCartUseCase(
    private val cartRepository: CartRepository,
    private val productRepository : ProductRepository,
    private val wallet: Wallet,
) : UseCase<ModifyProductInCartUseCaseParams, CartModificationResult> {

    override suspend fun execute(params: ModifyProductInCartUseCaseParams): CartModificationResult {
        val billingFormat = wallet.billingAddressFormat()
        if (billingFormat.nearbyStore == null) {
            return CartModificationResult.Unavailable(params)
        }
        return when (params) {
            is AddByFavouriteProductId -> {
                // A null at any step of this chain gives ProductNotFound carrying the favourite
                // id, not the product id.
                val favouriteProduct = productRepository.favouriteProduct(params.favouriteProductId())?.toViewData()?.customisedProduct()
                if (favouriteProduct != null) {
                    addProduct(favouriteProduct, params)
                } else {
                    CartModificationResult.ProductNotFound(params.favouriteProductId())
                }
            }

            is AddByBaseCustomisedProduct -> {
                addProduct(params.baseProduct(), params)
            }

            is AddByReceiptProduct  -> {
                addProduct(params.receiptProduct().customisedProduct(), params)
            }

            is RemoveByCartId -> {
                cartRepository.remove(params.cartId())
                // Removal always reports the default translation, with no cart id.
                CartModificationResult.Removed(TranslationDTO.defaultTranslation)
            }

            is DuplicateByCartId -> {
                // The id of the copy is the one reported, not the original id.
                val newCartId = cartRepository.duplicate(params.cartId())
                CartModificationResult.Success(TranslationDTO.defaultTranslation, newCartId)
            }
        }
    }

    private suspend fun addProduct(base: CustomisedProduct, params: ModifyProductInCartUseCaseParams): CartModificationResult {
        // With no customisation the cart is left unchanged and ProductNotFound carries the base
        // product's id.
        val customisation = productRepository.customisation(base.productId())
        if (customisation == null) {
            return CartModificationResult.ProductNotFound(base.productId())
        }
        // Quantity and store always come from params, whichever add variant produced the base
        // product.
        val cartProduct = base.toCartProduct(params.quantity(), params.store())
        val id = cartRepository.addToCart(cartProduct)
        // Prefers the product's own translation and falls back to the customisation's one.
        return CartModificationResult.Success(
            customisation.sectionLookup()(ProductId(base.productId()))?.nonEmptyTitle() ?: customisation.translation(),
            id,
        )
    }
}
