/*
 * Verifies that AppRequestBuilder's chained calls return the builder itself while writing their
 * settings into its underlying request. It also checks that clone gives a builder with a separate
 * request.
 */
package overlay

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import java.security.MessageDigest
import com.bumptech.glide.load.Key
import o.GlideRequests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppRequestBuilderTest {
    @Test
    fun chainKeepsTheBuilderAndSetsUpTheGlideRequest() {
        val context = RuntimeEnvironment.getApplication()
        val builder = AppRequestBuilder(Glide.get(context), GlideRequests(context), Drawable::class.java, context)
        // Only the key's identity matters, checked by assertSame, so its digest update writes
        // nothing.
        val key = object : Key {
            override fun updateDiskCacheKey(digest: MessageDigest) {}
        }
        assertSame(builder, builder.load("x").override(8, 9).signature(key))
        assertEquals(listOf(8, 9), listOf(builder.request.overrideWidth, builder.request.overrideHeight))
        assertSame(key, builder.request.signature)

        // The clone comes back untyped and needs the cast to reach its request.
        val copy = builder.clone() as AppRequestBuilder<*>
        assertNotSame(builder.request, copy.request)
        // Changing the copy must leave the original's width at 8, which shows the two requests are
        // not shared.
        copy.override(1, 1)
        assertEquals(8, builder.request.overrideWidth)
    }
}
