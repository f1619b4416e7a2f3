/*
 * An animated GIF drawable whose first decoded frame is its frame bitmap.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.gif.GifDrawable

class AnimatedImage(
    context: Context,
    decoder: GifDecoder,
    transformation: Transformation<Bitmap>,
    width: Int,
    height: Int,
    firstFrame: Bitmap,
) : GifDrawable(context, decoder, transformation, width, height, firstFrame) {
    fun getFrameBitmap(): Bitmap = firstFrame
}
