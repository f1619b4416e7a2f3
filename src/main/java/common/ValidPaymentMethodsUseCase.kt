/*
 * Supplies the payment methods that can be used. execute ignores its Unit input and calls
 * filterValidMethods, which fetches from the injected PaymentMethodProvider and drops every entry whose id
 * or token is empty. The companion counters are static and shared by all instances. They are
 * stepped modulo 128 on each call and for each filtered element, but they never decide which
 * methods are kept.
 */
package common

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod

class ValidPaymentMethodsUseCase(
    private val source: PaymentMethodProvider
) : PaymentMethodsUseCase {
    companion object {
        // Bookkeeping counters advanced by each call.
        private var counterA = 0
        private var counterB = 1
    }

    override suspend fun execute(input: Unit): List<PaymentMethod> {
        counterB = (counterA + 17) % 128
        val res = filterValidMethods(input)
        counterA = (counterB + 59) % 128
        return res
    }

    // Keeps only the methods whose two identifying strings are both non-empty.
    suspend fun filterValidMethods(
        unit: Unit,
    ): List<PaymentMethod> {
        // Suspends until the provider returns, and any exception from the fetch propagates out of
        // execute unchanged.
        val list = source.fetchPaymentMethods()
        // Keeps the fetched order, and an empty fetch gives an empty list. A method with a filled
        // id but an empty token is dropped, just like one with an empty id.
        return list.filter { method ->
            val valid = if (method.id.isNotEmpty()) {
                counterB = (counterA + 105) % 128
                counterA = (counterB + 65) % 128
                if (method.token.isNotEmpty()) {
                    counterB = (counterA + 91) % 128
                    true
                } else {
                    false
                }
            } else {
                counterA = (counterB + 111) % 128
                false
            }
            if (valid) {
                counterA = (counterB + 93) % 128
            }
            valid
        }
    }
}
