/*
 * Checks that WeakContextCallback reports "ready" on start and "offline" when the network drops,
 * recording each UiListener call in order in notices, and that it reports nothing once the context
 * it holds has been collected. For that last part the test requires that the callback not keep its
 * context alive.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class WeakContextCallbackTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notices = mutableListOf<String>()
    private val listener = object : UiListener {
        override fun onReady(context: Context) { notices += "ready" }

        override fun onDisconnected(context: Context) { notices += "offline" }
    }

    /**
     * The wrapper is reachable here only through the callback and a WeakReference, so it can be
     * collected once this returns.
     */
    private fun orphan(): Pair<WeakContextCallback, WeakReference<Context>> {
        val screen = ContextWrapper(app)
        return WeakContextCallback(NetworkMonitor(app), screen, listener) to WeakReference(screen)
    }

    @Test
    fun readyOnStartDisconnectedOnlyOfflineAndNothingOnceTheContextIsGone() {
        val screen = WeakContextCallback(NetworkMonitor(app), app, listener)
        screen.onStart()
        // An update while still connected adds no second "ready".
        screen.onUpdate()
        assertEquals(listOf("ready"), notices)
        // With no active network, the next update is expected to report offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        screen.onUpdate()
        assertEquals(listOf("ready", "offline"), notices)

        val (gone, context) = orphan()
        // System.gc is only a request, so it is retried up to 100 times until the reference
        // clears. If it never clears, the assertNull fails.
        repeat(100) { if (context.get() != null) System.gc() }
        assertNull(context.get())
        gone.onStart()
        gone.onUpdate()
        // Neither call adds a notice after the context is gone.
        assertEquals(listOf("ready", "offline"), notices)
    }
}
