/*
 * Runs ModifyProductInCartUseCase from Koin's global context with the StandInServer rule in place,
 * walking one cart through successive adds. A nearby store saved in the Wallet gates the adds.
 * Each success returns the product's translated name and a cart id handed out in order c1, c2, c3.
 * Failures come back as CartModificationResult values that carry the input which could not be
 * resolved, not as exceptions.
 */
package app

import app.CartModificationResult.ProductNotFound
import app.CartModificationResult.Success
import app.CartModificationResult.Unavailable
import com.jaldara.emea.StandInServer
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.order_kmm.data.vo.CartProduct
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.CustomisedProductOption
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData.ReceiptProductViewData
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.AddByBaseCustomisedProduct
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.AddByFavouriteProductId
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.AddByReceiptProduct
import customisation.CustomisationCodeDTO
import kotlinx.coroutines.runBlocking
import o.Wallet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModifyProductInCartUseCaseTest {
    @get:Rule
    val standIn = StandInServer()
    /**
     * A getter, so every call reads whatever global Koin context is current when it runs.
     */
    private val koin get() = GlobalContext.get()

    /**
     * runBlocking bridges the suspending use case into the synchronous test.
     */
    private fun execute(params: ModifyProductInCartUseCaseParams) = runBlocking { koin.get<ModifyProductInCartUseCase>().execute(params) }

    private fun cart() = runBlocking { koin.get<CartRepository>().products() }

    @Test
    fun addsNeedAStoreAndAKnownProduct() {
        val latte = CustomisedProduct(ProductId("latte"), listOf(CustomisedProductOption("oat", "1", CustomisationCodeDTO.CHOICE)))
        val noStore = AddByBaseCustomisedProduct(latte, 1, null)
        // With no saved nearby store and a null store id, the add is Unavailable and carries the
        // params themselves.
        assertEquals(Unavailable(noStore), execute(noStore))
        koin.get<Wallet>().saveNearbyStore(NearbyStore("harbour", "Harbour Street"))
        // Once a store is saved, the same product with quantity 2 succeeds and takes the first
        // cart id.
        assertEquals(Success(TranslationDTO("Caffè Latte"), "c1"), execute(AddByBaseCustomisedProduct(latte, 2, "harbour")))
        // The cart line holds the product id, its options, quantity, store, cart id, translated
        // name and a price of 3.1.
        assertEquals(listOf(CartProduct("latte", latte.options, 2, "harbour", "c1", "Caffè Latte", 3.1)), cart())
        val missing = FavouriteProductId("fav-9")
        // An unknown favourite id comes back as ProductNotFound carrying the FavouriteProductId.
        // An unknown base product carries only its plain id string "mocha".
        assertEquals(ProductNotFound(missing), execute(AddByFavouriteProductId(missing, 1, "harbour")))
        assertEquals(ProductNotFound("mocha"), execute(AddByBaseCustomisedProduct(CustomisedProduct(ProductId("mocha"), emptyList()), 1, "harbour")))
        // fav-1 resolves to a latte and takes the next cart id.
        assertEquals(Success(TranslationDTO("Caffè Latte"), "c2"), execute(AddByFavouriteProductId(FavouriteProductId("fav-1"), 1, "harbour")))
        val croissant = ReceiptProductViewData("croissant", TranslationDTO("Croissant"))
        assertEquals(Success(TranslationDTO("Croissant"), "c3"), execute(AddByReceiptProduct(croissant, 1, "harbour")))
        // The favourite line lists "shot" before "oat". The receipt product has no options, so
        // joinToString yields an empty string.
        assertEquals(listOf("oat", "shot,oat", ""), cart().map { product -> product.options.joinToString(",") { it.sku } })
    }
}
