/*
 * Returns a new StoresFragment on every call, usable as a () -> Fragment factory.
 */
package o

import androidx.fragment.app.Fragment
import com.jaldara.emea.features.stores.StoresFragment

object StoresFragmentProvider : () -> Fragment {
  override fun invoke(): Fragment = createFragment()

  fun createFragment(): Fragment = StoresFragment()
}
