/*
 * The products the cart takes, from the app's server: a favourite by its id and a product's
 * customisation; each is null when the server does not hold it.
 */
package app

import com.jaldara.emea.base_kmm.data.network.ApiClient
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.ProductDTO
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode

class ProductRepository(private val apiClient: ApiClient) {
    suspend fun favouriteProduct(id: FavouriteProductId): FavouriteItem? =
        apiClient.get<List<FavouriteItem>>("/v1/favourites").firstOrNull { it.favouriteId == id }

    suspend fun customisation(productId: String): ProductDTO? = try {
        apiClient.get("/v1/products/$productId")
    } catch (e: ClientRequestException) {
        if (e.response.status == HttpStatusCode.NotFound) null else throw e
    }
}
