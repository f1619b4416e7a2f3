/*
 * Binds successive HistoryAttributeSets to one reused HistoryViewHolder. It checks that each row
 * view's visibility follows which texts the latest set carries, so nothing from an earlier bind
 * lingers.
 */
package overlay

import android.view.LayoutInflater
import android.view.View
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import o.HistoryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryViewHolderTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The row is inflated with no parent, and the click handler does nothing.
     */
    private val holder = HistoryViewHolder(HistoryRowBinding.inflate(LayoutInflater.from(context), null, false)) {}

    @Test
    fun rowShowsOnlyTheTextsTheEntryHas() {
        // All three sets share this item, so only the builder calls differ between binds.
        val item = HistoryItem(type = "Stars", timestamp = 0L)
        holder.bind(HistoryAttributeSet.Builder(item).withTitle("Title").withSubtitle("Subtitle").prepare().build())
        // This rebind drops the title set by the previous bind. The status text must then be GONE,
        // while the detail and date texts stay VISIBLE.
        holder.bind(HistoryAttributeSet.Builder(item).withSubtitle("Subtitle").prepare().build())
        assertEquals(View.GONE, holder.binding.statusText.visibility)
        assertEquals(View.VISIBLE, holder.binding.detailText.visibility)
        assertEquals(View.VISIBLE, holder.binding.dateText.visibility)

        // A set with no texts hides detail, date and title as GONE. The avatar becomes INVISIBLE
        // instead, keeping its space.
        holder.bind(HistoryAttributeSet.Builder(item).prepare().build())
        assertEquals(View.GONE, holder.binding.detailText.visibility)
        assertEquals(View.GONE, holder.binding.dateText.visibility)
        assertEquals(View.GONE, holder.binding.titleText.visibility)
        assertEquals(View.INVISIBLE, holder.binding.avatarImage.visibility)
    }
}
