/*
 * Opens RichContentArticleActivity for an article id and checks which fragment it shows, where its
 * links and buttons lead, and that failed loads show a no-network dialog that closes the screen.
 * open() sets the api.base.url system property before building the activity, and the failure tests
 * pass a base URL with no server behind it or one that answers in HTML. article() and
 * noNetworkDialog() wait until the fragment or the dialog exists.
 */
package com.jaldara.emea.rich_content.article.presentation

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.jaldara.emea.StandInServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import overlay.R

@RunWith(RobolectricTestRunner::class)
class RichContentArticleActivityTest {
    @get:Rule
    val standIn = StandInServer()

    private fun open(id: String, baseUrl: String = standIn.server.url): RichContentArticleActivity {
        // The property is set before the activity is built, and each call sets it again, so one
        // test's URL does not carry over to the next open().
        System.setProperty("api.base.url", baseUrl)
        val intent = RichContentArticleActivity.newIntent(RuntimeEnvironment.getApplication(), id)
        return Robolectric.buildActivity(RichContentArticleActivity::class.java, intent).setup().get()
    }

    private fun RichContentArticleActivity.article() = StandInServer.await { supportFragmentManager.findFragmentById(R.id.contentContainer) }

    /**
     * The cast gives null while no dialog exists, so the wait keeps going.
     */
    private fun noNetworkDialog() = StandInServer.await { ShadowDialog.getLatestDialog() as AlertDialog? }

    @Test
    fun productCampaignGetsTheProductFragmentAndAnyOtherTheGeneralOne() {
        // A product campaign gets the product fragment; any other article gets the general one.
        assertTrue(open("spring-bundle").article() is RichContentProductArticleFragment)
        assertTrue(open("new-stores").article() is RichContentArticleFragment)
    }

    @Test
    fun ctaPrimaryAndCarouselOpenTheirTargetsBackAndCloseCloseTheScreen() {
        val activity = open("new-stores")
        val view = activity.article().requireView()
        val started = shadowOf(activity)
        // The first CTA opens a link; the carousel's first card opens that article in this screen,
        // passing its id as an extra.
        view.requireViewById<ViewGroup>(R.id.articleCtas).getChildAt(0).performClick()
        assertEquals("https://jaldara.example/stores", started.nextStartedActivity.dataString)
        view.requireViewById<View>(R.id.articlePrimary).performClick()
        assertEquals("https://jaldara.example/news/new-stores", started.nextStartedActivity.dataString)
        view.requireViewById<ViewGroup>(R.id.articleCarousel).getChildAt(0).performClick()
        assertEquals("spring-bundle", started.nextStartedActivity.getStringExtra("arg_article_id"))
        view.requireViewById<View>(R.id.articleBack).performClick()
        // Back closes the general article, and Close does the same for the product article.
        assertTrue(activity.isFinishing)

        val other = open("spring-bundle")
        other.requireViewById<View>(R.id.articleClose).performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun unreachableServerShowsTheNoNetworkDialogWhoseButtonClosesTheScreen() {
        // Binding to port 0 takes a free port, and use closes the socket at once, so nothing
        // listens there when the screen connects.
        val activity = open("new-stores", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        noNetworkDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun undecodableReplyShowsTheNoNetworkDialogWhoseCancelClosesTheScreen() {
        // A network's sign-in page answers in HTML, which no converter decodes.
        val portal = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        portal.createContext("/") { exchange ->
            exchange.responseHeaders.set("Content-Type", "text/html")
            // A length of 0 makes the server send a chunked body of any size.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write("<html>Sign in to use this network</html>".toByteArray()) }
        }
        portal.start()
        try {
            val activity = open("new-stores", "http://127.0.0.1:${portal.address.port}")
            // Cancelling the dialog, not only its button, must close the screen too.
            noNetworkDialog().cancel()
            // Idling runs the cancel listener that is posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
        } finally {
            // stop(0) stops the server without waiting for open exchanges.
            portal.stop(0)
        }
    }
}
