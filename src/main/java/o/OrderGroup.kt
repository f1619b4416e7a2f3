/*
 * One of the user's previous orders as the server sends it: where and when, whether it is still
 * under way or hidden, and its products. toPreviousOrder gives the summary row of the latest.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData.ReceiptProductViewData
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import kotlinx.serialization.Serializable

@Serializable
class OrderGroup(
    val id: String,
    val title: TranslationDTO,
    val bounds: String,
    val timestamp: String,
    val isActive: Boolean = false,
    val isHidden: Boolean = false,
    val items: List<ReceiptProductViewData> = emptyList(),
) {
    fun toPreviousOrder(storeName: String?, title: String, total: String, currency: String): PreviousOrderViewData =
        PreviousOrderViewData.Summary("$title: $currency$total" + (storeName?.let { " · $it" } ?: ""))
}
