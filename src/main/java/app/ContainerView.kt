// A view group that leaves its children where they are: it lays nothing out.
package app

import android.content.Context
import android.view.ViewGroup

open class ContainerView(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
