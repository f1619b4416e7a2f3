/*
 * Checks FragmentLifecycleTracker on a MainActivity built by Robolectric. Once the activity is
 * shown, a top-level page fragment is reported to the ViewEventHandler with its attributes. Its
 * stop is reported only after a delay. After unregistering nothing is reported, and an exception
 * thrown by the handler goes to the SdkCore's logger instead of escaping.
 */
package o

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jaldara.emea.R
import com.jaldara.emea.home.HomeFragment
import com.jaldara.emea.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class FragmentLifecycleTrackerTest {
    private val events = CopyOnWriteArrayList<String>()
    private val logged = CopyOnWriteArrayList<Throwable?>()
    private var failure: RuntimeException? = null
    /**
     * Matches only fragments that have no parent fragment. It names HomeFragment as a single space
     * and other fragments by their simple class name.
     */
    private val pages = object : ComponentMatcher<Fragment> {
        override fun matches(component: Fragment) = component.parentFragment == null
        override fun nameOf(component: Fragment) = if (component is HomeFragment) " " else component.javaClass.simpleName
    }
    private val handler = object : ViewEventHandler {
        override fun handle(key: Any, name: String, attributes: Map<String, Any?>) {
            // Once failure is set, every start report throws it, and the tracker must hand it to
            // the logger.
            failure?.let { throw it }
            events += "start $name ${attributes["added"]}"
        }

        override fun handleStop(key: Any) {
            events += "stop ${key.javaClass.simpleName}"
        }
    }
    /**
     * The attributes carry isAdded under "added". The third argument throws if it is ever called.
     */
    private val tracker = FragmentLifecycleTracker({ mapOf("added" to it.isAdded) }, pages, { error("no dialogs") }, handler)
    private val core = SdkCore(object : DiagnosticsLogger {
        override fun log(severity: DiagnosticsLogger.Severity, targets: List<DiagnosticsLogger.Target>, message: () -> String, throwable: Throwable?) {
            logged += throwable
        }
    })
    /**
     * The activity is only created here. show() later moves it to resumed and visible, after the
     * tracker has registered.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).create()

    private fun show() {
        main.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aStartedPageIsReportedAndItsStopFollowsLater() {
        tracker.register(main.get(), core)
        show()
        // The expected event shows HomeFragment under its full class name, reported with added
        // true.
        assertTrue(events.toString(), "start com.jaldara.emea.home.HomeFragment true" in events)
        main.pause().stop()
        // No stop is reported right after the activity stops, because it comes after a delay.
        assertTrue(events.none { it.startsWith("stop") })
        // Sleeps 700 ms so the delayed stop report has arrived.
        Thread.sleep(700)
        assertTrue(events.toString(), "stop HomeFragment" in events)
    }

    @Test
    fun unregisteredActivitiesAreLeftAloneAndHandlerFailuresAreLogged() {
        failure = IllegalStateException("handler down")
        tracker.register(main.get(), core)
        // Unregistering straight after registering means showing the activity reports nothing, so
        // the failing handler is never reached.
        tracker.unregister(main.get())
        show()
        assertTrue(events.isEmpty() && logged.isEmpty())
        tracker.register(main.get(), core)
        // After registering again, moving the pager to item 3 brings up another page. Its report
        // throws, so the failure is logged and no event is recorded.
        main.get().requireViewById<ViewPager>(R.id.pager).currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(logged.isNotEmpty() && logged.all { it === failure } && events.isEmpty())
    }
}
