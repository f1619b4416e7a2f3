/*
 * Opens HistoryActivity against the ApiServer and checks the row built for each kind of history
 * entry, then checks that tapping a row starts ReceiptActivity with that entry. openHistory treats
 * the list's adapter being set as the sign that the data arrived. Rows are built by hand with the
 * adapter's createViewHolder and bindViewHolder, so every position can be read without laying the
 * list out; only the tap test lays it out to get real child views.
 */
package com.jaldara.emea.features.profile.history

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import com.jaldara.emea.features.profile.history.receipt.ReceiptActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import overlay.HistoryViewHolder

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    @get:Rule
    val standIn = StandInServer()

    private fun openHistory(): Pair<HistoryActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // The container's first child is cast to the RecyclerView, so the cast fails if another
        // view comes first.
        val list = activity.requireViewById<ViewGroup>(R.id.fragmentContainer).getChildAt(0) as RecyclerView
        StandInServer.await { list.adapter }
        return activity to list
    }

    private fun row(list: RecyclerView, position: Int): HistoryViewHolder {
        val adapter = list.adapter as HistoryAdapter
        // Passes view type 0 for every position, then binds the position just as the list would.
        return adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
    }

    /**
     * Returns null for a hidden view, so visibility can feed into the row string.
     */
    private fun shown(view: View) = if (view.visibility == View.VISIBLE) view else null

    @Test
    fun listShowsEachKindOfEntryFromTheServer() {
        val (_, list) = openHistory()
        // Each row becomes status, detail, title or null, stars or null, and then whether the
        // avatar, points icon and date are visible, joined with |.
        val rows = (0 until list.adapter!!.itemCount).map { position ->
            row(list, position).run {
                listOf(binding.statusText.text, binding.detailText.text, shown(binding.titleText)?.let { binding.titleText.text },
                    shown(binding.starsView)?.let { "stars" }, shown(binding.avatarImage) != null, shown(binding.pointsIcon) != null,
                    shown(binding.dateText) != null).joinToString("|")
            }
        }
        // Nine rows: only the first shows the star view, only the fourth hides its points icon,
        // and the first, fourth, sixth and ninth hide their titles.
        assertEquals(listOf(
            "Star balance|stars|null|stars|true|true|true",
            "Stars earned|9.00 stars|$4.50|null|true|true|true",
            "30.00 stars|25.50 stars|$12.75|null|true|true|true",
            "50.00 stars|50.00 stars|null|null|true|false|true",
            "150.00 stars|150.00 stars|$0.00|null|true|true|true",
            "10.00 stars reset|10.00 stars reset|null|null|true|true|true",
            "20.00 bonus stars|20.00 bonus stars|$6.20|null|true|true|true",
            "15.00 stars online|15.00 stars online|$8.40|null|true|true|true",
            "Star balance reset|stars|null|null|true|true|true",
        ), rows)
    }

    @Test
    fun tappingAnEntryOpensItsReceipt() {
        val (activity, list) = openHistory()
        // Measuring and laying out gives the list real child views; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Robolectric records the started intent instead of launching the activity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ReceiptActivity::class.java.name, intent.component!!.className)
        // Position 1 is the Stars earned row, and its entry travels as a Parcelable extra under
        // history_item.
        assertEquals("Stars earned", intent.getParcelableExtra<HistoryAttributeSet>("history_item")!!.supplementalText)
    }
}
