// Keeps an area of a view from system gestures.
package o

import android.view.View

abstract class GestureExclusionApplier {
    abstract fun applyExclusion(view: View, width: Int, height: Int)
}
