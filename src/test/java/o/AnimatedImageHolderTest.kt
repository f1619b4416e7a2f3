/*
 * Builds an AnimatedImage from a two-frame GIF decoded by Glide's StandardGifDecoder and checks
 * its AnimatedImageHolder. The test covers the size the holder reports and that recycle stops a
 * running animation.
 */
package o

import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnimatedImageHolderTest {
    // A 1x1 GIF of two frames.
    private val frame = "21f904000a0000002c00000000010001000002024401" + "00"
    /**
     * Parses each two-character hex pair into one byte. The frame string appears twice to give the
     * two frames.
     */
    private val gif = ("47494638396101000100800000000000ffffff" + frame + frame + "3b").chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @Test
    fun gifIsSizedPreparedAndStoppedByRecycle() {
        val context = RuntimeEnvironment.getApplication()
        val glide = Glide.get(context)
        // After read, advance moves the decoder to the first frame so that nextFrame returns a
        // bitmap for AnimatedImage.
        val decoder = StandardGifDecoder(GifBitmapProvider(glide.bitmapPool, glide.arrayPool)).apply { read(gif); advance() }
        val image = AnimatedImage(context, decoder, UnitTransformation.get(), 1, 1, decoder.nextFrame!!)
        val holder = AnimatedImageHolder(image)
        // The holder reports the decoder's byte size plus 4.
        assertEquals(decoder.byteSize + 4, holder.getSize())
        // initialize runs before the animation starts, and recycle must leave the image no longer
        // running.
        holder.initialize()
        image.start()
        assertTrue(image.isRunning)
        holder.recycle()
        assertFalse(image.isRunning)
    }
}
