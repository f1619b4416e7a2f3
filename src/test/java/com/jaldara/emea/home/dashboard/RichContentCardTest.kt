/*
 * Checks that the home dashboard's first card is a RichContentCarousel whose children are the
 * titles loaded from the ApiServer, and that tapping a title starts RichContentArticleActivity
 * with that item's article id.
 */
package com.jaldara.emea.home.dashboard

import android.widget.TextView
import app.RichContentCarousel
import com.jaldara.emea.R
import com.jaldara.emea.StandInServer
import com.jaldara.emea.main.MainActivity
import com.jaldara.emea.rich_content.article.presentation.RichContentArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RichContentCardTest {
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun homeCarouselListsTheItemsAndATapOpensTheItemsArticle() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The carousel is expected as the dashboard's first child; the cast fails otherwise.
        val carousel = activity.requireViewById<DashboardCardContainer>(R.id.dashboard).getChildAt(0) as RichContentCarousel
        // Items load asynchronously, so the wait lasts until the first child exists.
        StandInServer.await { carousel.getChildAt(0) }
        // Each carousel child is cast to a TextView and read as a title.
        val titles = (0 until carousel.childCount).map { (carousel.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Spring coffee bundle", "Our new stores"), titles)
        carousel.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RichContentArticleActivity::class.java.name, started.component!!.className)
        // The second item's id travels under arg_article_id.
        assertEquals("new-stores", started.getStringExtra("arg_article_id"))
    }
}
