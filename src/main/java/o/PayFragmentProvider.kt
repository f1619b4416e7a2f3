/*
 * Returns a new PayContainerFragment on every call, usable as a () -> Fragment factory.
 */
package o

import androidx.fragment.app.Fragment
import com.jaldara.emea.cards.PayContainerFragment

object PayFragmentProvider : () -> Fragment {
  override fun invoke(): Fragment = createFragment()

  fun createFragment(): Fragment = PayContainerFragment()
}
