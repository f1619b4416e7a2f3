/*
 * Checks the store picker that the Order page's pick-store button opens: store order, refresh, and
 * what Cancel and Confirm do to the Wallet and to the Order page. rows() keys the list's children
 * by card title, and pick() taps a row, runs pending main-looper work and returns the confirmation
 * dialog it shows. A device fix from the location module comes first, so the stores arrive nearest
 * first.
 */
package com.jaldara.emea.order.revieworder

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import com.jaldara.emea.features.stores.StoreActivity
import com.jaldara.emea.features.stores.texts
import com.jaldara.emea.main.MainActivity
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import o.Wallet
import stubs.StandInLocation

@RunWith(RobolectricTestRunner::class)
class PickStoreFragmentTest {
    @get:Rule
    val standIn = StandInServer()

    /**
     * The result of texts is discarded; rows are keyed by card title, so if two stores share a
     * title, only the last one is kept.
     */
    private fun rows(screen: View) = screen.requireViewById<ViewGroup>(R.id.pick_store_list).let { list ->
        texts(list)
        (0 until list.childCount).map { list.getChildAt(it) }.associateBy { it.requireViewById<TextView>(R.id.compact_card_title).text.toString() }
    }

    private fun pick(screen: View, store: String): AlertDialog {
        rows(screen).getValue(store).performClick()
        // Idling the main looper runs the row's posted work, so the dialog exists before
        // getLatestDialog reads it; the cast throws if no dialog opened.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun aConfirmedStoreIsSavedAndShownOnTheOrderPageAndCancelSavesNothing() {
        loadKoinModules(StandInLocation.locationModule)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<ViewPager>(R.id.pager).currentItem = 1
        val order = main.adapter.getCachedFragment(1)!!.requireView()
        order.requireViewById<View>(R.id.order_pick_store).performClick()
        val picker = Robolectric.buildActivity(StoreActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val screen = picker.window.decorView
        // With a device fix, the list is sorted by distance, so the wait ends when the nearest
        // store is first.
        assertEquals(listOf("Station Road", "Market Square", "Riverside", "Harbour Street"), StandInServer.await { rows(screen).keys.toList().takeIf { it.firstOrNull() == "Station Road" } })
        // Refresh loads the stores again from the server.
        standIn.server.data["storeFinder"] = JsonArray(standIn.server.data.getValue("storeFinder").jsonArray.drop(1))
        screen.requireViewById<View>(R.id.pick_store_refresh).performClick()
        // Three rows prove the list was reloaded, not only redrawn.
        assertEquals(listOf("Station Road", "Market Square", "Riverside"), StandInServer.await { rows(screen).keys.toList().takeIf { it.size == 3 } })
        val wallet = GlobalContext.get().get<Wallet>()
        pick(screen, "Riverside").getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel leaves the Wallet's store unset.
        assertNull(wallet.store.value)
        val dialog = pick(screen, "Market Square")
        // The dialog shows the distance to one decimal place and a map marker for the store.
        assertEquals(listOf("Order from this store?", "Market Square · 2.0 km", "Marker: Market Square", "Cancel", "Confirm"), texts(dialog.window!!.decorView))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirm saves the store by id, closes the picker and updates the Order page's store
        // line, which is its second text.
        assertTrue(picker.isFinishing)
        assertEquals("market", wallet.store.value?.id)
        assertEquals("Your store: Market Square", texts(order)[1])
    }
}
