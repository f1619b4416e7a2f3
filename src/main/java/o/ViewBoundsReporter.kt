/*
 * Reports a view's on-screen position and size, converted from pixels to units by a scale factor.
 */
package o

import android.view.View

public object ViewBoundsReporter {

    public fun getScreenBounds(view: View, pixelScale: Float): ScreenBounds {
        val screenLocation = IntArray(2)
        // getLocationOnScreen fills index 0 with x and index 1 with y in screen pixels. Width and
        // height are 0 until the view has been laid out.
        view.getLocationOnScreen(screenLocation)
        return ScreenBounds(
            pixelsToUnits(screenLocation[0], pixelScale),
            pixelsToUnits(screenLocation[1], pixelScale),
            pixelsToUnits(view.width, pixelScale),
            pixelsToUnits(view.height, pixelScale),
        )
    }
}
