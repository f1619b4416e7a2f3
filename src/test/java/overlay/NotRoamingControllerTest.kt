/*
 * NetworkTracker hands its notifications to the executor its factory lambda returns. Here that
 * executor only queues Runnables in tasks, so the test decides when delivery happens.
 */
package overlay

import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotRoamingControllerTest {
    private val tasks = mutableListOf<Runnable>()
    /**
     * Nothing runs until the test runs tasks itself.
     */
    private val tracker = NetworkTracker(RuntimeEnvironment.getApplication()) { Executor { tasks += it } }

    @Test
    fun theTrackerNotifiesOnItsExecutor() {
        val seen = mutableListOf<NetworkState>()
        tracker.addListener { seen += it }
        // Adding a listener delivers the current state at once, without going through the
        // executor.
        assertEquals(1, seen.size)
        tracker.updateState(NetworkState(true, false))
        // An update is only queued, and the listener sees it after the queued tasks run.
        assertEquals(1, seen.size)
        tasks.forEach { it.run() }
        assertEquals(NetworkState(true, false), seen.last())
    }

    @Test
    fun roamingIsJudged() {
        val controller = NotRoamingController(tracker)
        // Both states are connected, and only the second field differs. Setup is needed only for
        // (true, false).
        assertTrue(controller.needsSetup(NetworkState(true, false)))
        assertFalse(controller.needsSetup(NetworkState(true, true)))
        // Of these two task specs, only the NOT_ROAMING one counts as not roaming.
        assertTrue(controller.isNotRoaming(TaskSpec(TaskSpec.Network(NetworkType.NOT_ROAMING))))
        assertFalse(controller.isNotRoaming(TaskSpec(TaskSpec.Network(NetworkType.CONNECTED))))
    }
}
