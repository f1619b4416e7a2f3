/*
 * Inflates room_item and checks that RoomItemBinding.bind keeps the inflated root and fills every
 * view field. It also checks that a missing view makes bind fail with a message naming that view's
 * resource.
 */
package app

import android.view.LayoutInflater
import com.jaldara.emea.R
import o.boundIds
import o.missingViewMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomItemBindingTest {
    @Test
    fun bindFillsEveryFieldOrNamesTheFirstMissingView() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.room_item, null)
        val binding = RoomItemBinding.bind(root)
        assertSame(root, binding.root)
        // joinToString builds "builder=builder roomDescription=roomDescription …", pairing each of
        // the fifteen field names with the id it was bound from, in the order listed.
        assertEquals(listOf("builder", "roomDescription", "roomImageView", "roomInfoTitle", "roomSubTitle", "roomTextsHolder", "roomTitle", "roomWrapper",
            "skeletonRoomDescription", "skeletonRoomInfoSubtitle1", "skeletonRoomInfoSubtitle2", "skeletonRoomInfoTitle", "skeletonRoomPrice",
            "skeletonRoomSubTitle", "skeletonRoomTitle").joinToString(" ") { "$it=$it" }, boundIds(binding))
        // missingViewMessage runs bind with skeletonRoomPrice absent and returns the resulting
        // message, which names the full resource name of that id.
        assertEquals("Missing required view with ID: com.jaldara.emea:id/skeletonRoomPrice",
            missingViewMessage(R.layout.room_item, R.id.skeletonRoomPrice, RoomItemBinding::bind))
    }
}
