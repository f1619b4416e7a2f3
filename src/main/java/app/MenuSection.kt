/*
 * A section of the Order page's menu: it builds its view once and attaches it; the page shows
 * the attached view.
 */
package app

import android.view.View

abstract class MenuSection(protected val eventEmitter: MenuEventEmitter) {
    var view: View? = null
        private set

    fun attachView(view: View) {
        this.view = view
    }

    abstract fun getDisplayType(): MenuDisplayType

    open fun refresh() {}
}
