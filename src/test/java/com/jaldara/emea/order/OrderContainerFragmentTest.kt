/*
 * Drives the Order page, which is pager item 1 of the main activity, under Robolectric against the
 * StandInServer rule's server, and checks its texts, the screens it starts and the analytics
 * events it logs. Each test calls open() first, which sets the lateinit activity that the
 * analytics and started-activity checks read. shown() measures and lays out the whole window
 * before texts() collects visible text depth-first. await() hands StandInServer.await null until
 * its check passes and no "Loading…" text is left. click() finds a visible text and taps its
 * nearest clickable ancestor.
 */
package com.jaldara.emea.order

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ProductSelection
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import com.jaldara.emea.main.MainActivity
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData.ReceiptProductViewData
import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationDTO
import com.jaldara.emea.order_kmm.data.vo.ProductSize
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import customisation.CustomisationCodeDTO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import o.AnalyticsListener
import o.AnalyticsLog
import o.MenuRepository
import o.ReceiptAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import overlay.ProductOption
import stubs.StandInLocation

@RunWith(RobolectricTestRunner::class)
class OrderContainerFragmentTest {
    /**
     * JUnit needs the rule on a public getter, hence the get: target; tests edit its server's data
     * map before calling open() so the page loads the edited data.
     */
    @get:Rule
    val standIn = StandInServer()
    private lateinit var activity: MainActivity
    /**
     * Resolved from Koin on every read, so it always sees the current context; the cast throws
     * ClassCastException if the registered listener is not an AnalyticsLog.
     */
    private val analytics get() = GlobalContext.get().get<AnalyticsListener>() as AnalyticsLog

    /**
     * setup() runs the activity through create, start and resume; the !! throws if the pager
     * adapter has not cached fragment 1 after the page switch.
     */
    private fun open(): View {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<ViewPager>(R.id.pager).currentItem = 1
        return activity.adapter.getCachedFragment(1)!!.requireView()
    }

    /** The texts the view shows, once its window is laid out. */
    private fun shown(view: View): List<String> {
        // EXACTLY specs pin the root to 1080×2400 whatever the children ask for.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // Without a measure and layout pass, RecyclerViews bind no rows, so list texts would be
        // missing from the result.
        view.rootView.run { measure(exactly(1080), exactly(2400)); layout(0, 0, 1080, 2400) }
        return texts(view)
    }

    /**
     * A hidden view drops its whole subtree, blank texts are left out and children are read in
     * index order, so the list follows tree order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The "Loading…" check stops a half-loaded page that already meets the check from being
     * accepted.
     */
    private fun await(view: View, check: (List<String>) -> Boolean) = StandInServer.await { shown(view).takeIf { check(it) && "Loading…" !in it } }

    private fun click(view: View, text: String) {
        // Throws IllegalStateException when no visible view shows exactly this text.
        var target: View? = find(view, text) ?: error("no \"$text\"")
        // Walks up to the first clickable ancestor; if none is clickable, the cast of the window's
        // root parent throws.
        while (!target!!.isClickable) target = target.parent as View
        target.performClick()
    }

    /**
     * Depth-first, so with repeated texts such as "›" or "Show all" the first one in tree order is
     * found.
     */
    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Each name gets item_id appended, else item_list_name, else nothing; for example
     * view_item_list with item_list_name Drinks becomes "view_item_listDrinks".
     */
    private fun events() = analytics.events.map { (name, params: Bundle) -> name + (params.getString("item_id") ?: params.getString("item_list_name") ?: "") }

    @Test
    fun menuRowsShowAllListsThatMenuAndFeaturedShowsTheFirstEntryWithProducts() {
        val page = open()
        // The first eight texts are the heading, the store line, the store button and the five tab
        // labels; later checks drop(8) to skip them.
        assertEquals(listOf("Ordering from Harbour Street, United Kingdom", "No store picked yet", "Pick a store", "Menu", "Featured", "Favourites", "Previous", "Cart", "Drinks", "3 items", "Show all",
            "Caffè Latte", "›", "Flat White", "›", "Iced Latte", "›", "Food", "1 items", "Show all", "Croissant", "›", "Seasonal", "Show all"),
            await(page) { "Seasonal" in it })
        // The first "Show all" in tree order belongs to the Drinks section.
        click(page, "Show all")
        // The Drinks list shows its subcategories with their product counts in brackets.
        assertEquals(listOf("All menus", "Drinks", "3 items", "Show all", "Hot drinks (2)", "Cold drinks (1)"),
            await(page) { "Cold drinks (1)" in it }.drop(8))
        click(page, "Cold drinks (1)")
        assertEquals(listOf("All menus", "Cold drinks", "1 items", "Show all", "Iced Latte", "›"), await(page) { "Iced Latte" in it }.drop(8))
        click(page, "Featured")
        assertEquals(listOf("Featured drinks", "Iced Latte", "›", "Caffè Latte", "›"), await(page) { "Featured drinks" in it }.drop(8))
        click(page, "Caffè Latte")
        // Tapping a featured product starts ProductActivity; nextStartedActivity also consumes
        // that intent from the shadow.
        assertEquals(ProductActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // One event per step above, in the order the steps were taken.
        assertEquals(listOf("view_menu", "view_item_listDrinks", "view_item_listCold drinks", "view_featured", "select_featured_itemlatte"), events())
    }

    @Test
    fun productPageTakesTheOrderedOptionsAndResetRestoresEveryDefault() {
        val page = open()
        // The product page is reached by reordering the first previous order, so it opens with
        // that order's options.
        click(page, "Previous")
        await(page) { "›" in it }
        // The first "›" is the first previous-order row, the latte with oat milk and two shots.
        click(page, "›")
        // The activity is built from the intent the Order page started, so it gets the same
        // extras.
        val product = Robolectric.buildActivity(ProductActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val screen = product.window.decorView
        // Index 3 is the size value, after the name, the description and "Size"; index 5 is the
        // milk value.
        assertEquals(listOf("Caffè Latte", "Espresso with steamed milk", "Size", "Grande", "Milk", "Oat milk", "Shot: 2", "−", "+", "Reset", "Add"),
            await(screen) { "Oat milk" in it })
        click(screen, "Grande")
        // Tapping the size opens a single-choice dialog; item 0 is taken here.
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
        assertEquals("Tall", shown(screen)[3])
        click(screen, "Reset")
        // Reset puts back each default, including the shot row, which now reads "No extra shot".
        assertEquals(listOf("Size", "Grande", "Milk", "Whole milk", "No extra shot"), shown(screen).subList(2, 7))
        // With all defaults back in place, Reset has nothing left to undo and is disabled.
        assertFalse(product.requireViewById<View>(R.id.product_reset).isEnabled)
        // A saved choice of milk given as a counted customisation changes nothing.
        val counted = ProductCustomisationDTO(TranslationDTO("Oat milk"), CustomisationCodeDTO.COUNTING, 3, "oat").apply { name = "milk" }
        // Milk passed as a COUNTING customisation is not applied as the milk choice, so the page
        // keeps its default and Reset stays disabled.
        val other = Robolectric.buildActivity(ProductActivity::class.java, ProductActivity.intent(product, "latte", listOf(counted))).setup().get()
        assertEquals("Whole milk", await(other.window.decorView) { "Milk" in it }[5])
        assertFalse(other.requireViewById<View>(R.id.product_reset).isEnabled)
    }

    @Test
    fun favouritesShowCountedCustomisationsWithTheirQuantity() {
        val page = open()
        click(page, "Favourites")
        // A counted customisation is shown with its quantity before its name, as in "2 Shot".
        assertEquals(listOf("Caffè Latte\n2 Shot, Oat milk", "›", "Add", "Flat White\nShot", "›", "Add"), await(page) { "›" in it }.drop(8))
        click(page, "Flat White\nShot")
        // The item id in the event is the product id of the tapped favourite.
        assertEquals("select_favouriteflat-white", events().last())
    }

    @Test
    fun previousOrdersListGroupsAndRowsAndChecksOnlyProductsChosenWithTheSameOptionsInOrder() {
        val page = open()
        click(page, "Previous")
        // The second latte row has the same options in another order; an in-progress order shows
        // no product and has no "›".
        assertEquals(listOf("Previous orders", "Latest order: £7.85 · Harbour Street", "12 May 2024 · Harbour Street",
            "Caffè Latte", "Oat milk, 2 Shot", "£3.90", "Ready to reorder", "›", "×", "Caffè Latte", "2 Shot, Oat milk", "£3.90", "Ready to reorder", "›", "×",
            "Product unavailable", "\nDetails follow once the order is settled", "In progress", "×",
            "2 May 2024 · Station Road", "Croissant", "Warmed", "£2.40", "Ready to reorder", "›", "×"), await(page) { "Warmed" in it }.drop(8))
        // The first "›" is the first latte row, with oat milk listed before the shot.
        click(page, "›")
        val product = Robolectric.buildActivity(ProductActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        await(product.window.decorView) { "Oat milk" in it }
        click(product.window.decorView, "Add")
        val options = listOf(ProductOption("oat", TranslationDTO("Oat milk"), listOf("milk", "vegan")), ProductOption("shot", TranslationDTO("Shot"), listOf("quantity:2")))
        // Adding writes one selection to the repository, with the grande size and both options,
        // milk first.
        assertEquals(listOf(ProductSelection("latte", ProductSize("grande"), options)), runBlocking { GlobalContext.get().get<MenuRepository>().productsFlow().first() })
        val adapter = page.requireViewById<RecyclerView>(R.id.order_previous).adapter as ReceiptAdapter
        // Only product rows are kept; the wait ends once any of them is marked selected.
        val rows = StandInServer.await { adapter.rows.filterIsInstance<ReceiptProductViewData>().takeIf { rows -> rows.any { it.isSelected } } }
        // Only the row whose options match in the same order is checked; the latte row with the
        // options swapped stays unchecked.
        assertEquals(listOf(true, false, false, false), rows.map { it.isSelected })
        assertEquals("select_previous_orderlatte", events().last())
    }

    @Test
    fun theSummaryGoesToTheFirstVisibleOrderWhenAHiddenOneComesFirst() {
        val previous = standIn.server.data.getValue("previousOrders").jsonObject
        // Reversing the groups puts a group that is not shown first, so the summary must skip it.
        standIn.server.data["previousOrders"] = JsonObject(previous + ("groups" to JsonArray(previous.getValue("groups").jsonArray.reversed())))
        val page = open()
        click(page, "Previous")
        await(page) { "Latest order: £7.85 · Harbour Street" in it }
    }

    @Test
    fun headingNamesTheStoreNearestTheDevicesFixWithoutOpeningStores() {
        // The location module and the granted fine-location permission give the page a device fix
        // to pick the nearest store from.
        loadKoinModules(StandInLocation.locationModule)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val page = open()
        await(page) { "Ordering from Station Road, United Kingdom" in it }
    }

    @Test
    fun stoppedServerShowsTheErrorView() {
        // Stopping the server before the page opens makes every request fail, so the page shows
        // its error view instead of content.
        standIn.server.stop()
        val page = open()
        StandInServer.await { page.requireViewById<View>(R.id.order_error).takeIf { it.visibility == View.VISIBLE } }
    }
}
