/*
 * The use case that gives the payment methods an order can be paid with.
 */
package common

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod

interface PaymentMethodsUseCase {
    suspend fun execute(input: Unit): List<PaymentMethod>
}
