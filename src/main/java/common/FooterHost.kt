/*
 * A screen with a footer: a hosted fragment puts its footer views into it and takes them out.
 */
package common

import android.view.View

interface FooterHost : FragmentCallback {
    fun setFooter(view: View?)

    fun removeFooter(view: View?)
}
