/*
 * The binding of a view included in a larger layout: it only hands out that view as its root.
 */
package o

import android.view.View

class RootViewWrapper private constructor(private val view: View) : LayoutBinding {
    override fun getRoot(): View = view

    companion object {
        @JvmStatic
        fun of(view: View) = RootViewWrapper(view)
    }
}
