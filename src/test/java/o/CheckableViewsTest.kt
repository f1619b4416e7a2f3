/*
 * Checks markChecked and setUnchecked on a CheckBox. The listener fires for every call, and
 * shouldNotify reports the flag that was passed. The view's tag survives both calls.
 */
package o

import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckableViewsTest {
    @Test
    fun silentChangesHideFromTheListenerAndKeepTheTag() {
        val box = CheckBox(RuntimeEnvironment.getApplication()).apply { tag = "row" }
        val seen = mutableListOf<Pair<Boolean, Boolean>>()
        // Records each change as the checked state paired with what shouldNotify returns inside
        // the callback.
        box.setOnCheckedChangeListener { view, checked -> seen += checked to view.shouldNotify() }
        box.markChecked(false)
        box.setUnchecked(false)
        box.markChecked(true)
        box.setUnchecked(true)
        // markChecked checks and setUnchecked unchecks. Calls with false arrive with shouldNotify
        // false, and calls with true arrive with shouldNotify true.
        assertEquals(listOf(true to false, false to false, true to true, false to true), seen)
        assertEquals("row", box.tag)
    }
}
