/*
 * Checks the defaults wrapper of ThemeColorsLogger.generateLog and a few small formatting and
 * bounds helpers.
 */
package o

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkHelpersTest {
    @Test
    fun generateLogDefaultsFillTheMaskedArguments() {
        val calls = mutableListOf<List<Any?>>()
        val logger = ThemeColorsLogger { _, _, _, _, _, _, _, _, _, _, a, b, c, d -> calls.add(listOf(a, b, c, d)); null }
        val attachment = object : LogAttachment {}
        val extras = object : LogExtras {}
        // Bit n of the mask marks argument n as omitted, and the final object must be null.
        fun call(mask: Int, obj: Any? = null) = ThemeColorsLogger.Defaults.`generateLog$default`(logger, 4, "m", null, emptyMap<String, Any>(),
            emptySet<String>(), 1L, "t", null, false, null, false, false, attachment, extras, mask, obj)
        call(3072)
        call(12288)
        // 3072 sets bits 10 and 11, so the first two of the last four arguments take their
        // defaults, true; 12288 sets bits 12 and 13, so the last two default to null.
        assertEquals(listOf(listOf(true, true, attachment, extras), listOf(false, false, null, null)), calls)
        // A non-null final argument is rejected, as Kotlin's default-argument stubs do.
        assertThrows(UnsupportedOperationException::class.java) { call(0, Any()) }
    }

    @Test
    fun formatsColoursBoundsAndVersion() {
        // The first argument is written as six hex digits, followed by the second as two.
        assertEquals("#000012ff", ColorHexFormatter.toHexColor(0x12, 0xff))
        assertEquals(35, SdkVersionProvider().getVersion())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(201, 100))
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        // Position and size are divided by a density of 2, so the width of 201 becomes 100 by
        // truncation.
        assertEquals(ScreenBounds(at[0] / 2L, at[1] / 2L, 100, 50), ViewBoundsReporter.getScreenBounds(view, 2f))
    }
}
