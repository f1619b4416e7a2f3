/*
 * The payment methods an order can be paid with.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod

data class PaymentMethods(val methods: List<PaymentMethod>)
