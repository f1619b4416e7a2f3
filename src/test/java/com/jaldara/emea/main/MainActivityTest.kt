/*
 * Tests MainActivity's tab bar, its ViewPager and the adapter's fragment cache, plus the try-again
 * bar shown by onError. Tabs are the Buttons under R.id.tabs, clicked by position, with the looper
 * idled so that page changes and fragment transactions finish. getCachedFragment is expected to
 * return the live fragment for pages the pager keeps, null for pages it has destroyed, and the new
 * fragment once a page is instantiated again.
 */
package com.jaldara.emea.main

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.utils.errors.TryAgainException
import com.jaldara.emea.cards.PayContainerFragment
import com.jaldara.emea.features.stores.StoresFragment
import com.jaldara.emea.home.HomeFragment
import com.jaldara.emea.order.OrderContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Each test builds its own activity through setup, so it starts resumed on page 0.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val pager = activity.requireViewById<ViewPager>(R.id.pager)

    private fun tab(position: Int) {
        (activity.requireViewById<LinearLayout>(R.id.tabs).getChildAt(position) as Button).performClick()
        // Idling lets the pager's fragment transactions run before the cache is queried.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tabsSwitchPagesAndTheCacheAnswersForLivePages() {
        assertTrue(activity.adapter.getCachedFragment(0) is HomeFragment)
        tab(1)
        assertEquals(1, pager.currentItem)
        assertTrue(activity.adapter.getCachedFragment(1) is OrderContainerFragment)
        tab(2)
        assertTrue(activity.adapter.getCachedFragment(2) is PayContainerFragment)
        tab(3)
        val stores = activity.adapter.getCachedFragment(3)
        assertTrue(stores is StoresFragment)
        // The current page's fragment must also have reached the resumed state.
        assertTrue(stores!!.isResumed)
        // Pages beyond the pager's offscreen limit are destroyed and leave the cache.
        assertNull(activity.adapter.getCachedFragment(0))
        assertNull(activity.adapter.getCachedFragment(1))
        tab(0)
        assertTrue(activity.adapter.getCachedFragment(0) is HomeFragment)
        // The cache must hold the very instance the fragment manager has, not another
        // HomeFragment.
        assertSame(activity.supportFragmentManager.fragments.first { it is HomeFragment }, activity.adapter.getCachedFragment(0))
    }

    @Test
    fun theLastPageDestroyedAndInstantiatedAgainIsCachedAgain() {
        // After moving to page 2, page 3 lies within the offscreen limit and has a cached
        // fragment.
        tab(1)
        tab(2)
        val adapter = activity.adapter
        // Drives the adapter by hand in the order a pager uses: startUpdate, then the change, then
        // finishUpdate.
        adapter.startUpdate(pager)
        adapter.destroyItem(pager, 3, adapter.getCachedFragment(3)!!)
        adapter.finishUpdate(pager)
        adapter.startUpdate(pager)
        val again = adapter.instantiateItem(pager, 3)
        adapter.finishUpdate(pager)
        // The newly instantiated page must replace the destroyed one in the cache.
        assertSame(again, adapter.getCachedFragment(3))
    }

    @Test
    fun tryAgainRetriesTheFailedLoad() {
        var retries = 0
        // The retry lambda counts its calls, so the test can see that the click runs it once.
        activity.onError(TryAgainException(IllegalStateException("Could not load")) { retries++ })
        val bar = activity.requireViewById<View>(R.id.try_again_bar)
        bar.requireViewById<View>(R.id.try_again_button).performClick()
        assertEquals(1, retries)
        // After a retry the bar is removed from the layout.
        assertNull(activity.findViewById(R.id.try_again_bar))
    }
}
