package com.jaldara.emea.home.dashboard

import android.os.Looper
import android.widget.TextView
import app.RichContentCarousel
import com.jaldara.emea.R
import com.jaldara.emea.main.MainActivity
import com.jaldara.emea.rich_content.article.presentation.RichContentArticleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class RichContentCardTest {
    private val server = ApiServer().also { System.setProperty("api.base.url", it.url) }

    @After
    fun stopServer() {
        System.clearProperty("api.base.url")
        server.stop()
    }

    @Test
    fun homeCarouselListsTheItemsAndATapOpensTheItemsArticle() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val carousel = activity.requireViewById<DashboardCardContainer>(R.id.dashboard).getChildAt(0) as RichContentCarousel
        var tries = 0
        while (carousel.childCount == 0 && tries++ < 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val titles = (0 until carousel.childCount).map { (carousel.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Spring coffee bundle", "Our new stores"), titles)
        carousel.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RichContentArticleActivity::class.java.name, started.component!!.className)
        assertEquals("new-stores", started.getStringExtra("arg_article_id"))
    }
}
