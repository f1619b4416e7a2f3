/*
 * Styleables of the app's views: the spinner circle's background colour attribute.
 */
package o

import com.jaldara.emea.R

object ViewStyleables {
    object Styleable {
        @JvmField val shadowImageView: IntArray = R.styleable.SwipeRefreshLayout
        @JvmField val shadowImageViewBackgroundColor = R.styleable.SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor
    }
}
