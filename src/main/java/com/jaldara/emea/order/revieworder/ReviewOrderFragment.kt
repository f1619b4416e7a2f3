/*
 * The review-order screen: the cart's products, each with Remove and Duplicate, the store the
 * order is from (marked among the nearby stores), the total, a payment-method drop-down (the
 * first method chosen) and Pay. Prices show the market's currency from the app settings.
 * Pay submits the cart; the action the order then needs opens the hosted payment page, the card
 * challenge (whose approval is confirmed) or the payment methods. Checkout goes to analytics.
 */
package com.jaldara.emea.order.revieworder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.CartRepository
import app.ModifyProductInCartUseCase
import app.ReviewOrderItemSelectedListener
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO.Type
import com.jaldara.emea.order_kmm.data.vo.CartProduct
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import common.PaymentMethodsResultContract
import common.PaymentMethodsUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import o.AnalyticsListener
import o.ChallengeActivityContract
import o.CheckoutRepository
import o.ConfirmChallengeUseCase
import o.ErrorSink
import o.HostedPaymentContract
import o.Item
import o.MenuRepository
import o.OrderSummaryAdapter
import o.OrderSummaryItem
import o.Payment
import o.PaymentMethods
import o.Purchase
import o.ReviewOrderState
import o.Transaction
import o.Wallet
import o.createReviewOrderBaseState
import o.createReviewOrderState
import o.paymentBundle
import o.purchaseBundle
import o.transactionBundle
import org.koin.android.ext.android.inject
import overlay.HintedTextView

/**
 * Shows the cart as summary rows, lets the user pick a payment method and pays for the order.
 * load() gathers the currency, payment methods, cart products and nearby-store state, rebuilds the
 * adapter's list and resets the chosen method. It runs when the view is created and again after
 * each cart change, completed payment or changed method. pay() submits the cart with the chosen
 * method and, depending on the required action's type, either completes at once or opens one of
 * three activity-result pages whose callbacks finish or cancel the payment. Suspending work goes
 * through run(), which reports failures in the status line.
 */
class ReviewOrderFragment : Fragment() {
    private val cart: CartRepository by inject()
    private val wallet: Wallet by inject()
    private val modify: ModifyProductInCartUseCase by inject()
    private val paymentMethods: PaymentMethodsUseCase by inject()
    private val checkout: CheckoutRepository by inject()
    private val confirm: ConfirmChallengeUseCase by inject()
    private val analytics: AnalyticsListener by inject()
    private val repository: MenuRepository by inject()
    private var currency = ""
    private val adapter = OrderSummaryAdapter()
    private var products = emptyList<CartProduct>()
    private var methods = emptyList<PaymentMethod>()
    /**
     * The method Pay uses; null blocks payment with a prompt.
     */
    private var method: PaymentMethod? = null
    /**
     * Passed to every actions row; shows the use case's message for the change, then reloads so
     * the rows and total match the cart.
     */
    private val onAction: (com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams) -> Unit = { params ->
        run { status(modify.execute(params).message(resources)); load() }
    }
    private val hosted = registerForActivityResult(HostedPaymentContract()) { result ->
        val (action, tenders) = result as Pair<*, *>
        if (action is RequiredActionDTO && tenders is TendersDTO) run { completed(checkout.payWith(action.orderId, tenders)) }
        else status(getString(R.string.review_cancelled))
    }
    private val challenge = registerForActivityResult(ChallengeActivityContract()) { result ->
        val action = result.requiredAction
        // Only a successful challenge that still carries its required action is confirmed, using
        // that action's order id.
        if (result.success && action != null) run { completed(confirm.process(ChallengeConfirmationDTO(action.orderId))) }
        else status(getString(R.string.review_cancelled))
    }
    private val methodsPage = registerForActivityResult(PaymentMethodsResultContract()) { picked ->
        status(getString(if (picked == true) R.string.review_method_changed else R.string.review_cancelled))
        // Only a picked method reloads, so the new list of methods is read.
        if (picked == true) load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.review_order_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<RecyclerView>(R.id.review_rows).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        picker().itemSelectedListener = ReviewOrderItemSelectedListener(this)
        view.requireViewById<View>(R.id.review_pay).setOnClickListener { pay() }
        // While the view exists, back pops the parent fragment manager's back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = parentFragmentManager.popBackStack()
        })
        load()
    }

    /**
     * Runs as one coroutine, so a failure before submitList leaves the previous rows on screen and
     * shows review_error.
     */
    private fun load() = run {
        currency = repository.flagFlow().first()
        methods = paymentMethods.execute(Unit)
        products = cart.products()
        val format = wallet.billingAddressFormat()
        // No nearby stores gives a null state, and a failed store lookup gives a base state
        // carrying the error; cancellation is rethrown so the coroutine can stop.
        val state = try {
            wallet.nearbyStoreFlow().first().takeIf { it.stores.isNotEmpty() }?.let { createReviewOrderState(false, ErrorSink(), it, format, PaymentMethods(methods)) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            createReviewOrderBaseState(false, ErrorSink(e), format)
        }
        // Example: with three stores and none selected, the row reads review_no_store with 3; a
        // state that is not a ReviewOrderState, null included, reads review_no_stores.
        val store = (state as? ReviewOrderState)?.let { sheet ->
            sheet.stores.firstOrNull { it.selected }?.let { getString(R.string.review_store, it.store.name) } ?: getString(R.string.review_no_store, sheet.stores.size)
        } ?: getString(R.string.review_no_stores)
        // Each product gives two rows, its details and its actions keyed id/actions, and the store
        // and total rows end the list; a product at 2.5 with quantity 3 shows ×3 and 7.5.
        adapter.submitList(products.flatMap {
            listOf(
                OrderSummaryItem.ProductRow(it.id, it.name, it.options.joinToString { o -> o.sku }, "×${it.quantity}", price(it.price * it.quantity)),
                OrderSummaryItem.ActionsRow("${it.id}/actions", it.id, onAction),
            )
        } + OrderSummaryItem.StoreRow(store) + OrderSummaryItem.TotalRow(getString(R.string.review_total, price(total()))))
        // Each load resets the choice to the first method, so a method picked earlier in the
        // drop-down is replaced; with no methods, nothing is preselected.
        method = methods.firstOrNull()
        picker().setItems(methods.map { it.name }, getString(R.string.review_payment_method), 0.takeIf { method != null })
    }

    private fun pay() {
        // Without a method, or with an empty cart, nothing is submitted and the status line says
        // why.
        val chosen = method ?: return status(getString(R.string.review_choose_method))
        if (products.isEmpty()) return status(getString(R.string.review_empty))
        run {
            val submitted = checkout.submit(chosen.id)
            // Logged before the required action is examined, so it is sent even when the payment
            // is cancelled later.
            analytics.onEvent("add_payment_info", paymentBundle(Payment(submitted.currency, chosen.name, submitted.total, items())))
            val action = submitted.requiredAction
            // A null type means the order needs nothing more; the three handled types open pages
            // whose callbacks above complete or cancel it.
            when (action?.type) {
                null -> completed(submitted)
                Type.HOSTED_PAYMENT -> hosted.launch(HostedPaymentContract.createArguments(chosen.name, submitted.tenders, action))
                Type.CHALLENGE -> challenge.launch(ChallengeActivityContract.createBundle(action, chosen.name))
                Type.PAYMENT_METHODS -> methodsPage.launch(action)
            }
        }
    }

    /**
     * Reports the order id and total, logs purchase and transaction events with the current cart
     * items, then reloads the screen.
     */
    private fun completed(paid: SubmitOrderDTO) {
        status(getString(R.string.review_paid, paid.orderId, price(paid.total)))
        analytics.onEvent("purchase", purchaseBundle(Purchase(paid.currency, paid.total, items())))
        analytics.onEvent("transaction", transactionBundle(Transaction(paid.orderId, null, paid.total, paid.currency, null, items())))
        load()
    }

    /**
     * Items carry the unit price, not the price times the quantity.
     */
    private fun items() = products.map { Item(it.productId, it.name, price = it.price, variant = it.options.joinToString { o -> o.sku }) }

    /**
     * Example: 2 at 3.0 and 1 at 4.5 give 10.5.
     */
    private fun total() = products.sumOf { it.price * it.quantity }

    private fun price(value: Double) = getString(R.string.cart_price, currency, value)

    private fun picker() = requireView().requireViewById<HintedTextView>(R.id.review_methods)

    private fun status(text: String) {
        requireView().requireViewById<TextView>(R.id.review_status).text = text
    }

    /**
     * Launches on the view's lifecycle scope, so the work stops when the view is destroyed;
     * cancellation is rethrown to keep that working, and any other exception only sets
     * review_error.
     */
    private fun run(block: suspend () -> Unit) = viewLifecycleOwner.lifecycleScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            status(getString(R.string.review_error))
        }
    }

    companion object {
        /** A payment method picked from the drop-down becomes the one Pay uses. */
        @JvmStatic
        fun onItemSelected(fragment: ReviewOrderFragment, position: Int) {
            // An out-of-range position leaves no method, so Pay asks for one.
            fragment.method = fragment.methods.getOrNull(position)
        }
    }
}
