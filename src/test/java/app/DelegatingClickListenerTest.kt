/*
 * Checks that DelegatingClickListener forwards every click to the View.OnClickListener stored in
 * the view's tag, so three clicks give three calls.
 */
package app

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DelegatingClickListenerTest {
    @Test
    fun everyClickReachesTheDelegate() {
        var clicks = 0
        val view = View(RuntimeEnvironment.getApplication())
        // The delegate is placed in the tag, which is where the listener finds it.
        view.tag = View.OnClickListener { clicks++ }
        view.setOnClickListener(DelegatingClickListener())
        repeat(3) { view.performClick() }
        assertEquals(3, clicks)
    }
}
