/*
 * Creates the root fragment of the default (home) page.
 */
package o

import androidx.fragment.app.Fragment
import com.jaldara.emea.home.HomeFragment

object DefaultFragments {
    fun create(): Fragment = HomeFragment()
}
