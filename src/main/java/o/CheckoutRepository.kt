/*
 * Checkout on the app's server: the user's payment methods, submitting the cart as an order
 * paid with one of them, and paying an order by its confirmed card challenge or by the tenders
 * of its hosted payment page.
 */
package o

import app.TokenRequirement
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import common.PaymentMethodProvider
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class CheckoutRepository(private val apiClient: ApiClient) : PaymentMethodProvider {
    override suspend fun fetchPaymentMethods(): List<PaymentMethod> = apiClient.get("/v1/payment-methods")

    suspend fun submit(paymentMethodId: String): SubmitOrderDTO = post("/v1/orders", mapOf("paymentMethod" to paymentMethodId))

    suspend fun confirmChallenge(dto: ChallengeConfirmationDTO): SubmitOrderDTO = post("/v1/orders/${dto.orderId}/challenge", dto)

    suspend fun payWith(orderId: String, tenders: TendersDTO): SubmitOrderDTO = post("/v1/orders/$orderId/tenders", tenders)

    private suspend inline fun <reified B> post(path: String, body: B): SubmitOrderDTO =
        apiClient.send(HttpMethod.Post, path, TokenRequirement.USER_TOKEN) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
}
