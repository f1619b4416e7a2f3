/*
 * Checks PowerIdleTimer. After begin, a battery broadcast with plugged 0 starts a countdown that
 * fires the callback at 300000 ms. A nonzero plugged value does not fire it, and stop cancels a
 * countdown that is running. Broadcasts and timers are both driven by idling the main looper.
 */
package app

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PowerIdleTimerTest {
    private val context = RuntimeEnvironment.getApplication()
    private var fired = 0
    private val timer = PowerIdleTimer(context) { fired++ }

    private fun plugged(value: Int) {
        context.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun firesFiveMinutesAfterUnplugging() {
        timer.begin()
        plugged(0)
        // At 299999 ms nothing has fired, and one more millisecond reaches 300000, which fires
        // exactly once.
        later(299_999)
        assertEquals(0, fired)
        later(1)
        assertEquals(1, fired)
    }

    @Test
    fun pluggedOrStoppedNeverFires() {
        timer.begin()
        // While plugged, even 600000 ms gives no callback.
        plugged(1)
        later(600_000)
        plugged(0)
        // Stopping right after unplugging cancels the countdown before it can elapse.
        timer.stop()
        later(600_000)
        assertEquals(0, fired)
    }
}
