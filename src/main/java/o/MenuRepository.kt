/*
 * The Order page's data from the app's server: menus of each kind and the contents of a picked
 * one, favourites, previous orders with the latest total, products and the app settings they
 * depend on. load tells whether any request is under way. The products chosen on product pages
 * are kept here for the previous-orders list.
 */
package o

import app.FavouriteItem
import app.ProductSelection
import com.jaldara.emea.base_kmm.data.vo.appsettings.AppSettingsDTO
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import com.jaldara.emea.order_kmm.data.vo.ProductDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class MenuRepository(private val apiClient: ApiClient) {
    private val requests = MutableStateFlow(0)
    private val selections = MutableStateFlow<List<ProductSelection>>(emptyList())

    private suspend inline fun <reified T> fetch(path: String): T {
        requests.update { it + 1 }
        try {
            return apiClient.get(path)
        } finally {
            requests.update { it - 1 }
        }
    }

    private inline fun <reified T> fetchFlow(path: String): Flow<T> = flow { emit(fetch<T>(path)) }

    fun categories(type: MenuType): Flow<List<OrderMenuViewData>> = fetchFlow("/v1/menus/$type")

    fun itemsFor(selection: MenuSelection): Flow<List<OrderMenuViewData>> = fetchFlow("/v1/menus/${selection.type}/${selection.id}")

    fun load(unit: Unit): Flow<Boolean> = requests.map { it > 0 }

    fun favourites(): Flow<List<FavouriteItem>> = fetchFlow("/v1/favourites")

    suspend fun product(id: String): ProductDTO = fetch("/v1/products/$id")

    fun groupsFlow(): Flow<List<OrderGroup>> = fetchFlow("/v1/orders/previous")

    fun productsFlow(): Flow<List<ProductSelection>> = selections

    fun add(selection: ProductSelection) = selections.update { it + selection }

    fun remove(productId: String) = selections.update { chosen -> chosen.filterNot { it.id == productId } }

    fun flagFlow(): Flow<String> = flow { emit(settings().markets?.currency.orEmpty()) }

    suspend fun check(): Boolean = settings().markets?.previousOrders == true

    suspend fun emit(unit: Unit): Float? = fetch<Float>("/v1/orders/previous/total")

    private suspend fun settings(): AppSettingsDTO = fetch("/v1/app-settings")
}
