/*
 * Drives the review screen that the Order page's Cart button opens, with a store already saved in
 * the Wallet and the cart filled through ModifyProductInCartUseCase. review() must run first,
 * because it sets the lateinit activity that every other helper reads. pay() picks a method in the
 * drop-down and taps Pay, then returns the payment page it started, if one was started. answer()
 * builds that page, taps a button and feeds the page's result back to the review, as though the
 * page had returned. orders() and cart() read the server's state to check what each action
 * changed.
 */
package com.jaldara.emea.order.revieworder

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ModifyProductInCartUseCase
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.main.MainActivity
import com.jaldara.emea.order.OrderContainerFragment
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData.ReceiptProductViewData
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams.AddByBaseCustomisedProduct
import com.jaldara.emea.paymentprovider.challenge.COChallengeActivity
import com.jaldara.emea.paymentprovider.hostedpayment.HostedPaymentActivity
import com.jaldara.emea.payments.PaymentMethodsActivity
import common.PaymentMethodsResultContract
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import o.AnalyticsListener
import o.AnalyticsLog
import o.ChallengeActivityContract
import o.HostedPaymentContract
import o.Wallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReviewOrderFragmentTest {
    @get:Rule
    val standIn = StandInServer()
    private val koin get() = GlobalContext.get()
    private lateinit var activity: MainActivity

    /** Opens the Order page's review, with a store chosen and the cart holding [products]. */
    private fun review(vararg products: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The store is saved before any product is added, and each add names the same store id.
        koin.get<Wallet>().saveNearbyStore(NearbyStore("harbour", "Harbour Street"))
        // runBlocking makes sure every add has finished before the page opens, so the review shows
        // the full cart.
        runBlocking {
            products.forEach { koin.get<ModifyProductInCartUseCase>().execute(AddByBaseCustomisedProduct(CustomisedProduct(ProductId(it), emptyList()), 1, "harbour")) }
        }
        activity.requireViewById<ViewPager>(R.id.pager).currentItem = 1
        activity.adapter.getCachedFragment(1)!!.requireView().requireViewById<View>(R.id.order_cart).performClick()
        // The wait ends only once the rows are laid out and show a Total line.
        StandInServer.await { activity.findViewById<View>(R.id.review_rows)?.takeIf { texts().any { it.startsWith("Total") } } }
    }

    private fun texts(from: View = activity.window.decorView): List<String> {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // The same 1080×2400 layout as below, so the texts of RecyclerView rows are bound before
        // they are read.
        from.rootView.run { measure(exactly(1080), exactly(2400)); layout(0, 0, 1080, 2400) }
        return shown(from)
    }

    private fun shown(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads only the review rows, without the rest of the window.
     */
    private fun rows() = texts(activity.requireViewById(R.id.review_rows))

    /**
     * Waits until the status text equals this text exactly; any other status does not end the
     * wait.
     */
    private fun status(text: String) = StandInServer.await { activity.requireViewById<TextView>(R.id.review_status).text.toString().takeIf { it == text } }

    /**
     * texts() runs first for its layout pass, so list rows exist before find(); the !! throws a
     * NullPointerException when the text is absent.
     */
    private fun click(root: View, text: String) = texts(root).let { find(root, text)!!.performClick() }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Picks [method] from the payment-method drop-down and taps Pay; gives the page Pay opened, if any. */
    private fun pay(method: String): Intent? {
        activity.requireViewById<View>(R.id.selected_text).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Each drop-down row is taken as the first text of the view the adapter builds for it.
        val names = dialog.listView.adapter.run { (0 until count).map { shown(getView(it, null, dialog.listView)).first() } }
        assertEquals(listOf("Visa •••• 4242", "PayPal", "Mastercard •••• 5100", "Amex •••• 0005 (expired)"), names)
        // Picks the first name that contains the method, so "Visa" matches "Visa •••• 4242"; with
        // no match the index is -1.
        shadowOf(dialog).clickOnItem(names.indexOfFirst { method in it })
        // Clearing the status stops the wait below from ending on a status left over from an
        // earlier step.
        activity.requireViewById<TextView>(R.id.review_status).text = ""
        click(activity.window.decorView, "Pay")
        // Pay either starts a payment page or sets a status, and the wait ends on whichever
        // happens first.
        StandInServer.await { shadowOf(activity).peekNextStartedActivityForResult()?.intent ?: activity.requireViewById<TextView>(R.id.review_status).text.takeIf { it.isNotEmpty() } }
        // Null when Pay finished in the app without opening a page; reading the intent also
        // consumes it from the shadow.
        return shadowOf(activity).nextStartedActivityForResult?.intent
    }

    /** Shows the page [intent] opens, taps [button] and hands its result back to the review. */
    private fun <A : Activity> answer(type: Class<A>, intent: Intent, button: String): Intent? {
        val page = Robolectric.buildActivity(type, intent).setup().get()
        click(page.window.decorView, button)
        val result = shadowOf(page)
        // The result is given back with the same intent, so the review's launcher receives the
        // page's code and data.
        shadowOf(activity).receiveResult(intent, result.resultCode, result.resultIntent)
        return result.resultIntent
    }

    private fun orders() = standIn.server.data.getValue("orders").jsonObject

    private fun cart() = standIn.server.data.getValue("cart").jsonArray

    @Test
    fun reviewListsTheCartAndRemoveAndDuplicateChangeIt() {
        review("latte")
        assertEquals(listOf("Caffè Latte", "×1", "£3.10", "Remove", "Duplicate", "Ordering from Harbour Street", "Total £3.10"), rows())
        click(activity.window.decorView, "Duplicate")
        // Duplicate adds a copy with a new line id, which the status reports.
        status("Copy added as c2")
        StandInServer.await { rows().takeIf { "Total £6.20" in it } }
        click(activity.window.decorView, "Remove")
        status("Removed from your order")
        StandInServer.await { rows().takeIf { "Total £3.10" in it } }
        // Only the copy is left, so Remove took out the first row, the original item.
        assertEquals(listOf("c2"), cart().map { it.jsonObject.getValue("id").jsonPrimitive.content })
    }

    @Test
    fun pricesShowTheMarketsCurrency() {
        // Swaps the pound sign for the euro sign in the settings' JSON text, so prices follow the
        // market's currency symbol.
        standIn.server.data["appSettings"] = Json.parseToJsonElement(standIn.server.data["appSettings"].toString().replace("£", "€"))
        review("latte")
        assertEquals(listOf("Caffè Latte", "×1", "€3.10", "Remove", "Duplicate", "Ordering from Harbour Street", "Total €3.10"), rows())
    }

    @Test
    fun aPickedMethodPaysTheOrderAndGoesToAnalytics() {
        review("latte", "croissant")
        // Visa pays without opening a page, and the cart's £3.10 and £2.40 add up to the £5.50
        // paid.
        assertEquals(null, pay("Visa"))
        status("Order o3 paid: £5.50")
        // Paying logs these three events last, in this order.
        assertEquals(listOf("add_payment_info", "purchase", "transaction"), (koin.get<AnalyticsListener>() as AnalyticsLog).events.map { it.first }.takeLast(3))
        // After payment the cart is empty, so only the store line and a zero total are left.
        StandInServer.await { rows().takeIf { it == listOf("Ordering from Harbour Street", "Total £0.00") } }
    }

    @Test
    fun hostedPaymentApprovedHandsBackTendersAndCancelledNothing() {
        review("latte")
        val intent = pay("PayPal")!!
        assertEquals(HostedPaymentActivity::class.java.name, intent.component!!.className)
        val approved = answer(HostedPaymentActivity::class.java, intent, "Approve")!!
        status("Order o2 paid: £3.10")
        // Writing and reading back through a Parcel checks that the result's extras survive
        // parcelling.
        val parcel = Parcel.obtain().apply { approved.writeToParcel(this, 0); setDataPosition(0) }
        // An OK result gives a pair of the required action and the tenders.
        val (action, tenders) = HostedPaymentContract().parseResult(Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel)) as Pair<*, *>
        assertEquals("o2", (action as com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO).orderId)
        assertEquals("hosted-to2" to "3.10", (tenders as com.jaldara.emea.order_kmm.data.vo.TendersDTO).tenders.single().let { it.token to it.amountToCharge })
        // A cancelled result gives a pair of nulls; an OK result without the expected extras
        // throws IllegalArgumentException.
        assertEquals(null to null, HostedPaymentContract().parseResult(Activity.RESULT_CANCELED, null))
        assertThrows(IllegalArgumentException::class.java) { HostedPaymentContract().parseResult(Activity.RESULT_OK, Intent().putExtra("title", "PayPal")) }
    }

    @Test
    fun challengeApprovedConfirmsTheOrderAndCancelledDoesNot() {
        review("latte")
        // Mastercard opens the challenge page; its Cancel leaves the order pending.
        answer(COChallengeActivity::class.java, pay("Mastercard")!!, "Cancel")
        status("Payment cancelled")
        // An OK result with no intent reads as not approved, with no data.
        assertEquals(ChallengeResult(false, null), ChallengeActivityContract().parseResult(Activity.RESULT_OK, null))
        assertEquals("PENDING", orders().getValue("o2").jsonObject.getValue("status").jsonPrimitive.content)
        // A second Pay creates a new order, o3, which Approve marks as paid.
        answer(COChallengeActivity::class.java, pay("Mastercard")!!, "Approve")
        status("Order o3 paid: £3.10")
        assertEquals("PAID", orders().getValue("o3").jsonObject.getValue("status").jsonPrimitive.content)
    }

    @Test
    fun paymentMethodsPickGivesTrueAndBackFalse() {
        review("latte")
        // The expired Amex card opens the payment-methods page instead of paying.
        val intent = pay("Amex")!!
        val page = Robolectric.buildActivity(PaymentMethodsActivity::class.java, intent).setup().get()
        StandInServer.await { find(page.window.decorView, "PayPal") }.performClick()
        // Picking a method gives true; leaving with Back gives false, and the cart still holds its
        // one item.
        assertEquals(true, PaymentMethodsResultContract().parseResult(shadowOf(page).resultCode, shadowOf(page).resultIntent))
        val left = Robolectric.buildActivity(PaymentMethodsActivity::class.java, intent).setup().get().apply { onBackPressed() }
        assertEquals(false, PaymentMethodsResultContract().parseResult(shadowOf(left).resultCode, null))
        assertEquals(1, cart().size)
    }

    @Test
    fun previousOrderSelectAddsToTheCartAndRemoveTakesItOut() {
        // With an empty cart, the rows check below starts from zero items.
        review()
        val page = activity.adapter.getCachedFragment(1) as OrderContainerFragment
        // The id names the order and the position of the product in it.
        val row = ReceiptProductViewData("croissant", TranslationDTO("Croissant"), id = "o2/0")
        page.onSelectClicked(row)
        // The toast and a cart of size one together show that the select added the product.
        StandInServer.await { ShadowToast.getTextOfLatestToast()?.takeIf { cart().size == 1 } }
        page.onRemoveClicked(row)
        StandInServer.await { cart().takeIf { it.isEmpty() } }
    }
}
