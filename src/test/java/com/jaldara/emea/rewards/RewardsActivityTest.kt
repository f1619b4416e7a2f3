/*
 * Opens RewardsActivity against the StandInServer rule's server and checks the header, the single
 * card in the fragment's list and its coupon rows. card() finds the list as the second child of
 * the fragment's root view, waits for its adapter, lays it out and requires exactly one card. The
 * card's ViewHolder type tells whether coupons were shown or the empty card.
 */
package com.jaldara.emea.rewards

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.NestedListViewHolder
import app.RootOnlyViewHolder
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class RewardsActivityTest {
    @get:Rule
    val standIn = StandInServer()

    /**
     * setup() runs create, start and resume, so loading starts before card() waits.
     */
    private fun open(): RewardsActivity = Robolectric.buildActivity(RewardsActivity::class.java).setup().get()

    private fun RewardsActivity.card(): RecyclerView.ViewHolder {
        // The casts throw if the fragment's root view is not a ViewGroup or its second child is
        // not a RecyclerView.
        val list = (requireViewById<ViewGroup>(R.id.fragmentContainer).getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView
        StandInServer.await { list.adapter }
        // measure(0, 0) passes UNSPECIFIED specs; the layout then gives the list a fixed 1000×2000
        // area to bind into.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.childCount)
        return list.getChildViewHolder(list.getChildAt(0))
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun showsTheTierTheStarsAndARowPerCoupon() {
        val activity = open()
        // The inner list holds the coupon rows.
        val inner = (activity.card() as NestedListViewHolder).itemView.requireViewById<RecyclerView>(R.id.holderView)
        val header = activity.requireViewById<View>(R.id.rewards_header)
        assertEquals(listOf("Gold", "125", "stars"), listOf(R.id.rewards_tier, R.id.rating_value, R.id.rating_title).map { header.text(it) })
        // The tier sets the header's colour and icon as well as its name.
        assertEquals(activity.getColor(R.color.rewards_tier_gold), (header.background as ColorDrawable).color)
        assertEquals(R.drawable.rewards_tier_gold, shadowOf(header.requireViewById<ImageView>(R.id.rewards_icon).drawable).createdFromResId)
        // The inner list's height is fixed at three row heights.
        assertEquals(3 * activity.resources.getDimensionPixelOffset(R.dimen.row_height), inner.layoutParams.height)
        inner.measure(0, 0)
        // Laid out to the height it set for itself, so every coupon row is bound.
        inner.layout(0, 0, 1000, inner.layoutParams.height)
        val rows = (0 until inner.childCount).map { inner.getChildAt(it).run { listOf(text(R.id.coupon_name), text(R.id.coupon_code), text(R.id.coupon_expiry)) } }
        // A coupon with no expiry shows an empty expiry text.
        assertEquals(listOf(listOf("Free drink", "FREE-DRINK", "2024-07-31"), listOf("Birthday treat", "BDAY-TREAT", "")), rows)
    }

    @Test
    fun withoutCouponsShowsTheEmptyCard() {
        // An empty coupon list in the server's data switches the card to RootOnlyViewHolder.
        standIn.server.data["rewards"] = JsonObject(standIn.server.data.getValue("rewards").jsonObject + ("coupons" to JsonArray(emptyList())))
        assertTrue(open().card() is RootOnlyViewHolder)
    }

    @Test
    fun whenTheServerIsDownTryAgainLoadsOnceItIsBack() {
        standIn.server.stop()
        val activity = open()
        val bar = StandInServer.await { activity.findViewById<View>(R.id.try_again_bar) }
        // A new ApiServer on the stopped server's port stands in for the server coming back;
        // finally stops it even if the checks fail.
        val server = ApiServer(URI(standIn.server.url).port)
        try {
            // Try again reloads, and the loaded card shows coupons.
            bar.requireViewById<View>(R.id.try_again_button).performClick()
            assertTrue(activity.card() is NestedListViewHolder)
        } finally {
            server.stop()
        }
    }
}
