/*
 * Excludes the view's full width-by-height area, from its origin, from system gestures.
 */
package o

import android.graphics.Rect
import android.view.View

class ExclusionRectSetter : GestureExclusionApplier(){
    override fun applyExclusion(view: View, width: Int, height: Int){
        view.systemGestureExclusionRects = mutableListOf(Rect(0, 0, width, height))
    }
}
