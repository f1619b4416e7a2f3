/*
 * The cart on the app's server: its products, adding, removing and duplicating one.
 */
package app

import com.jaldara.emea.base_kmm.data.network.ApiClient
import com.jaldara.emea.order_kmm.data.vo.CartProduct
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class CartRepository(private val apiClient: ApiClient) {
    /**
     * Fetches the cart's products with a GET on /v1/cart, decoded by the API client into the list.
     */
    suspend fun products(): List<CartProduct> = apiClient.get("/v1/cart")

    /**
     * Sends the product as a JSON body with the user's token and returns the id of the CartProduct
     * in the response, not the id of the product sent.
     */
    suspend fun addToCart(product: CartProduct): String = apiClient.send(HttpMethod.Post, "/v1/cart", TokenRequirement.USER_TOKEN) {
        contentType(ContentType.Application.Json)
        setBody(product)
    }.body<CartProduct>().id

    /**
     * Deletes the entry by its cart id; the response body is never read.
     */
    suspend fun remove(cartId: String) {
        apiClient.send(HttpMethod.Delete, "/v1/cart/$cartId", TokenRequirement.USER_TOKEN) {}
    }

    /**
     * Returns the id carried by the CartProduct in the duplicate call's response.
     */
    suspend fun duplicate(cartId: String): String =
        apiClient.send(HttpMethod.Post, "/v1/cart/$cartId/duplicate", TokenRequirement.USER_TOKEN) {}.body<CartProduct>().id
}
