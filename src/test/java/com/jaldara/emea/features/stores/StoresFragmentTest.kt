/*
 * Tests the stores page of MainActivity with the StandInLocation module and the ApiServer. It
 * covers the order of the store sheet before and after a location permission, the nearest-store
 * line, the sheet's peek height, distances once the sheet is expanded, the drive button, and
 * opening store details. The top-level texts function lays out the whole window at a fixed size
 * before reading, because the sheet's rows depend on layout. Results arrive asynchronously, so
 * reads go through StandInServer.await with a condition on the expected contents.
 */
package com.jaldara.emea.features.stores

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import com.jaldara.emea.base_kmm.data.vo.TravelType
import com.jaldara.emea.features.stores.storedetails.StoreDetailFragment
import com.jaldara.emea.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInLocation

/** The texts under a view, once its window is laid out. */
fun texts(view: View): List<String> {
    // Builds an EXACTLY measure spec for the given size.
    val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
    // Measures and lays out the root at 1080 by 2400 on every call, so the read reflects the
    // latest state even when nothing else triggered a layout.
    view.rootView.run { measure(exactly(1080), exactly(2400)); layout(0, 0, 1080, 2400) }
    fun collect(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so empty labels do not shift the indexes used below.
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { collect(v.getChildAt(it)) }
        else -> emptyList()
    }
    return collect(view)
}

@RunWith(RobolectricTestRunner::class)
class StoresFragmentTest {
    @get:Rule
    val standIn = StandInServer()
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): StoresFragment {
        // Loaded before the activity is built, so the page created there can resolve the module's
        // definitions.
        loadKoinModules(StandInLocation.locationModule)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<ViewPager>(R.id.pager).currentItem = 3
        // The cast fails if page 3 holds any other fragment.
        return activity.adapter.getCachedFragment(3) as StoresFragment
    }

    private fun sheet(page: View) = texts(page.requireViewById(R.id.stores_recycler_view))

    @Test
    fun storesSortFromTheDefaultPositionTillAPermittedFixThenFromIt() {
        val page = open()
        val view = page.requireView()
        assertEquals(listOf("Harbour Street", "Riverside", "Market Square", "Station Road"), StandInServer.await { sheet(view).takeIf { it.size == 4 } })
        // Index 1 of the page texts is the nearest-store line.
        assertEquals("Nearest open store: Harbour Street", StandInServer.await { texts(view)[1].takeIf { "Harbour" in it } })
        val dimen = { id: Int -> app.resources.getDimension(id).toInt() }
        // The peek height is two store rows plus the extra height, taken from the same dimens the
        // app uses, so the collapsed sheet shows two rows.
        assertEquals(2 * dimen(R.dimen.store_item_height) + dimen(R.dimen.store_list_extra_height), BottomSheetBehavior.from(view.requireViewById<View>(R.id.stores_sheet)).peekHeight)
        // Without a location permission the page waits and asks for no fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Ten seconds of looper time pass with no permission, and the first store is still the one
        // from the default ordering.
        assertEquals("Harbour Street", sheet(view)[0])
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Advances the looper clock so work posted or delayed after the grant can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // With the position now known, the order is reversed, and the store that came last before
        // now comes first.
        assertEquals(listOf("Station Road", "Market Square", "Riverside", "Harbour Street"), StandInServer.await { sheet(view).takeIf { it[0] == "Station Road" } })
        assertEquals("Nearest open store: Station Road", StandInServer.await { texts(view)[1].takeIf { "Station" in it } })
        // Distances show once the sheet is expanded.
        BottomSheetBehavior.from(view.requireViewById<View>(R.id.stores_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
        // Expanded rows also show a distance, so four stores give eight texts; the first two are
        // the nearest store and its distance.
        assertEquals(listOf("Station Road", "131 m"), StandInServer.await { sheet(view).takeIf { it.size == 8 } }.take(2))
        view.requireViewById<View>(R.id.stores_drive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The drive button sets the model's travel type state.
        assertEquals(TravelType.DRIVE, page.model.builder.travelTypeState.value)
    }

    @Test
    fun aStoreRowOpensItsDetailsAndAnUnknownStoreShowsTheError() {
        val view = open().requireView()
        StandInServer.await { sheet(view).takeIf { it.size == 4 } }
        val list = view.requireViewById<ViewGroup>(R.id.stores_recycler_view)
        list.getChildAt(0).performClick()
        // The row click starts StoreActivity, which Robolectric records instead of launching.
        val intent = shadowOf(view.context as MainActivity).nextStartedActivity
        // Builds the detail activity from the recorded intent and reads its whole window.
        val detail = Robolectric.buildActivity(StoreActivity::class.java, intent).setup().get().window.decorView
        // The store name appears twice, followed by the address, the features, the hours heading,
        // the weekly hours and the special days.
        assertEquals(listOf("Harbour Street", "Harbour Street", "2 Harbour Street", "Drive-thru · Wi-Fi", "Opening hours and special days",
            "Mon–Fri 07:00–19:00\nSat–Sun 08:00–18:00", "25 Dec: closed\n1 Jan: 10:00–16:00"), StandInServer.await { texts(detail).takeIf { it.size > 1 } })
        // Builds an intent for an id with no matching store in the server's data, so only the
        // given title and the error text appear.
        val unknown = StoreActivity.intent(app, StoreDetailFragment::class.java, "Nowhere", StoreDetailFragment.arguments("nowhere"))
        val missing = Robolectric.buildActivity(StoreActivity::class.java, unknown).setup().get().window.decorView
        assertEquals(listOf("Nowhere", "This store could not be loaded."), StandInServer.await { texts(missing).takeIf { it.size > 1 } })
    }
}
