/*
 * Checks that once onServiceConnected receives a ServiceClient, SessionServiceConnection makes a
 * session from it. The static preload forwards URLs to that session, and takeSession hands it out
 * once. The session is held at class level, so connecting must come before preload and take.
 */
package app

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionServiceConnectionTest {
    @Test
    fun aConnectedClientsSessionIsPreloadedAndTakenOnce() {
        val preloaded = mutableListOf<Uri>()
        val session = object : ClientSession {
            override fun preload(url: Uri, extras: Bundle?, otherLikelyBundles: List<Bundle>?) { preloaded += url }
        }
        // The client supplies the session that later static calls use.
        SessionServiceConnection().onServiceConnected(ComponentName("browser", "Service"), object : ServiceClient {
            override fun setTimeout(timeout: Long) {}
            override fun createSession(callback: Any?) = session
        })
        val url = Uri.parse("https://example.test/page")
        SessionServiceConnection.preload(url)
        assertEquals(listOf(url), preloaded)
        assertSame(session, SessionServiceConnection.takeSession())
        // The first take clears the held session, so a second take gives null.
        assertNull(SessionServiceConnection.takeSession())
    }
}
