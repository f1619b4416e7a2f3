/*
 * Drives RecyclerBindings and AddressComponentsAdapter through a real RecyclerList of 20 coupon
 * rows, and also checks the tier lookups and ShadowImageView. bindList wires the adapter's bind
 * and click lambdas, binds the items with a linear manager and lays the list out at 500 by 500 px.
 * The list tests must call it before they read any children.
 */
package o

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.jaldara.emea.R
import model.CouponItem
import o.RecyclerBindings.isLastItemFullyShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListHelpersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val clicked = mutableListOf<CouponItem>()
    private val list = RecyclerList(context)
    /**
     * Ids and names count from 1, so items[1] is "Coupon 2".
     */
    private val items = (1..20).map { CouponItem("c$it", "Coupon $it", "", "", "", "", "") }

    private fun bindList() {
        val adapter = AddressComponentsAdapter<CouponItem>(R.layout.coupon_row, { view, item ->
            view.requireViewById<TextView>(R.id.coupon_name).text = item.name
        }, { clicked += it })
        RecyclerBindings.bind(list, adapter, RecyclerList.LinearManager(context), items)
        layout()
    }

    /**
     * Children exist only after a measure and layout pass, so this runs after every bind and every
     * scroll change.
     */
    private fun layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 500, 500)
    }

    @Test
    fun rowsAreFilledByBindItemAndATapHandsTheItemToClickItem() {
        bindList()
        assertEquals("Coupon 2", list.getChildAt(1).requireViewById<TextView>(R.id.coupon_name).text)
        list.getChildAt(1).performClick()
        assertEquals(listOf(items[1]), clicked)
    }

    @Test
    fun theLastItemCountsAsReachedOnlyOnceItShowsWhole() {
        bindList()
        // Right after binding, the 20th row is not whole on screen.
        assertFalse(list.isLastItemFullyShown())
        list.scrollToPosition(19)
        // scrollToPosition takes effect on the next layout pass, so the list is laid out again
        // before the check.
        layout()
        assertTrue(list.isLastItemFullyShown())
    }

    @Test
    fun theScrollListenerIsPassedTheScrollAmounts() {
        bindList()
        val scrolls = mutableListOf<Pair<Int, Int>>()
        RecyclerBindings.setOnScrollListener(list) { dx, dy -> scrolls += dx to dy }
        list.scrollBy(0, 30)
        // scrollBy(0, 30) reaches the listener as one call with dx 0 and dy 30.
        assertEquals(listOf(0 to 30), scrolls)
    }

    @Test
    fun eachTierHasItsOwnLabelBackgroundAndIcon() {
        assertEquals(listOf("Welcome", "Green", "Gold"), Tier.values().map { context.getString(labelFor(it)) })
        // A distinct-set size of 3 shows that no two tiers share a background or an icon.
        assertEquals(3, Tier.values().map(::backgroundFor).toSet().size)
        assertEquals(3, Tier.values().map(::iconFor).toSet().size)
    }

    @Test
    fun shadowImageViewIsARaisedOvalRecolouredBySetBackgroundColorThatReportsItsAnimation() {
        val view = ShadowImageView(context)
        val oval = view.background as ShapeDrawable
        assertTrue(oval.shape is OvalShape)
        // The default oval colour is opaque FAFAFA, and the elevation is 4 dp converted by the
        // display density.
        assertEquals(0xFFFAFAFA.toInt(), oval.paint.color)
        assertEquals(4 * context.resources.displayMetrics.density, view.elevation)
        view.setBackgroundColor(Color.RED)
        // setBackgroundColor recolours the paint of the same oval and does not replace the
        // background drawable.
        assertEquals(Color.RED, oval.paint.color)
        val events = mutableListOf<String>()
        view.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) { events += "start" }
            override fun onAnimationEnd(animation: Animation?) { events += "end" }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.onAnimationStart()
        view.onAnimationEnd()
        // The view's own onAnimationStart and onAnimationEnd are passed on, in order, to the
        // listener that was set.
        assertEquals(listOf("start", "end"), events)
    }
}
