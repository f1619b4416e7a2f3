/*
 * A fragment pager adapter that reports each page it instantiates, with the fragment placed at
 * that position, to instantiateItem(container, position, obj).
 */
package app

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

@Suppress("DEPRECATION")
abstract class BaseFragmentPagerAdapter(fragmentManager: FragmentManager, behavior: Int) :
    androidx.fragment.app.FragmentPagerAdapter(fragmentManager, behavior) {

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { instantiateItem(container, position, it) }

    open fun instantiateItem(container: ViewGroup, position: Int, obj: Any) {}
}
