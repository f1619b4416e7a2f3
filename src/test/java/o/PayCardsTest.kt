/*
 * Covers the summary view's row visibility and formatting, plus the balance refresh and the
 * auto-reload repository, both run against the StandInServer rule. StandInServer.await takes a
 * block that yields null until the wanted state appears, and then returns that value, so
 * asynchronous results are polled rather than checked at once.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO
import com.jaldara.emea.base_kmm.data.vo.Card
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import o.SummaryView.BuilderData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayCardsTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun summaryShowsOnlyRowsAndItemsWithAValueAndTheCodeNegated() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = SummaryView(activity).also(activity::setContentView)
        // Returns a row's value text, held in its second child, or null when the row is hidden.
        fun shown(id: Int) = view.requireViewById<ViewGroup>(id).takeIf { it.visibility == View.VISIBLE }?.let { (it.getChildAt(1) as TextView).text.toString() }
        // Reads the label, held in the first child, of each SummaryItemView in the items box.
        fun items() = view.requireViewById<ViewGroup>(R.id.prediction_items).let { box -> (0 until box.childCount).map { (box.getChildAt(it) as SummaryItemView).getChildAt(0).let { (it as TextView).text.toString() } } }
        val bounds = listOfNotNull(BuilderData.Item.create(1.0, "One", activity), BuilderData.Item.create(0.0, "Zero", activity), BuilderData.Item("Empty", ""))
        view.bind(BuilderData.create(10.0, centerX = 10.0, centerY = 4.0, radius = 2.0, angle = 1.5, start = 3.0, sweep = "Start", bounds = bounds, context = activity))
        // With 10.0, centerX 10 and centerY 4, the title is hidden, the detail reads $6.00, the
        // hint reads $4.00, and radius 2 is shown negated as -$2.00.
        assertEquals(listOf(null, "$10.00", "$6.00", "$4.00", "-$2.00"), listOf(R.id.prediction_title, R.id.prediction_label, R.id.prediction_detail, R.id.prediction_hint, R.id.prediction_code).map(::shown))
        // Neither the zero-valued item nor the empty item appears, and "Start", taken from sweep,
        // leads the list.
        assertEquals(listOf("Start", "One"), items())
        assertEquals("1.50", view.requireViewById<TextView>(R.id.prediction_subtitle).text)
        view.bind(BuilderData.create(-5.0, centerX = 3.0, centerY = 4.0, topLeftAnchor = "Card", saveLayer = true, context = activity))
        // Rebinding replaces every row: the title shows topLeftAnchor, the negative amount keeps
        // its sign, and the detail and code rows are hidden again.
        assertEquals(listOf("Card", "-$5.00", null, "$4.00", null), listOf(R.id.prediction_title, R.id.prediction_label, R.id.prediction_detail, R.id.prediction_hint, R.id.prediction_code).map(::shown))
        assertEquals(View.GONE, view.requireViewById<View>(R.id.prediction_items).visibility)
        // With saveLayer set, the enabled marker becomes visible only later, so the test awaits
        // it.
        StandInServer.await { view.requireViewById<View>(R.id.prediction_enabled).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun refreshGivesLoadingThenTheBalanceOrTheFailure() {
        val model = GlobalContext.get().get<PayCardsViewModel>()
        val outcomes = mutableListOf<ReloadOutcome>()
        model.outcome.observeForever { outcomes += it }
        model.refreshBalance("green")
        StandInServer.await { outcomes.takeIf { it.size == 2 } }
        // The first refresh gives Loading, then the balance of 12.5 that the server holds for
        // "green".
        assertEquals(listOf(ReloadOutcome.Loading, ReloadOutcome.Success(12.5)), outcomes)
        model.refreshBalance("unknown")
        // The second refresh adds its own Loading, so the failure is the fourth outcome, and it
        // carries the client's 4xx exception.
        val failure = StandInServer.await { outcomes.getOrNull(3) } as ReloadOutcome.Failure
        assertTrue(failure.error is ClientRequestException)
    }

    @Test
    fun turningAutoReloadOffOnlyRefreshesTheCard() {
        val card = Card("green", "Old name", 0.0)
        val result = runBlocking { GlobalContext.get().get<AutoReloadRepository>().process(AutoReloadRequest(card, AutoReloadProfileDTO(5.0, 1.0), false)) }
        // The result holds the server's card, with the server's name, balance and profile rather
        // than the request's, and its challenge fields are null.
        assertEquals(AutoReloadChallengePossibilityDTO(null, null, Card("green", "Green card", 12.5, false, AutoReloadProfileDTO(20.0, 5.0))), result)
        // The server's first stored card ends with autoReload false.
        assertEquals(JsonPrimitive(false), standIn.server.data.getValue("cards").jsonArray[0].jsonObject["autoReload"])
    }
}
