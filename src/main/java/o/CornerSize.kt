// The size of a corner, worked out from the bounds of its shape.
package o

import android.graphics.RectF

interface CornerSize {
    fun evaluate(bounds: RectF): Float
}
