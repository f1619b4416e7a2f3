/*
 * Gives the user's payment methods.
 */
package common

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod

interface PaymentMethodProvider {
    suspend fun fetchPaymentMethods(): List<PaymentMethod>
}
