/*
 * A container that draws nothing: both display-list dispatch and child drawing are empty
 * overrides.
 */
package app

import android.content.Context
import android.graphics.Canvas

class NonDrawingView(context: Context) : ContainerView(context) {

    protected final override fun dispatchGetDisplayList() {
    }

    // children are intentionally not drawn
    override fun dispatchDraw(canvas: Canvas) {
    }
}
