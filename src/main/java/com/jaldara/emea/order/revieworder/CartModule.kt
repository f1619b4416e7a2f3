/*
 * Koin definitions of the cart and checkout: the cart, product and checkout repositories and the
 * use cases that change the cart, list the payment methods and confirm a card challenge.
 */
package com.jaldara.emea.order.revieworder

import app.CartRepository
import app.ModifyProductInCartUseCase
import app.ProductRepository
import common.PaymentMethodsUseCase
import common.ValidPaymentMethodsUseCase
import o.CheckoutRepository
import o.ConfirmChallengeUseCase
import org.koin.dsl.module

val cartModule = module {
    single { CartRepository(get()) }
    single { ProductRepository(get()) }
    single { CheckoutRepository(get()) }
    factory { ModifyProductInCartUseCase(get(), get(), get()) }
    factory<PaymentMethodsUseCase> { ValidPaymentMethodsUseCase(get<CheckoutRepository>()) }
    factory { ConfirmChallengeUseCase(get()) }
}
