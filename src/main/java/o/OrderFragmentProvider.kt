/*
 * Returns a new OrderContainerFragment on every call, usable as a () -> Fragment factory.
 */
package o

import androidx.fragment.app.Fragment
import com.jaldara.emea.order.OrderContainerFragment

object OrderFragmentProvider : () -> Fragment {
  override fun invoke(): Fragment = createFragment()

  fun createFragment(): Fragment = OrderContainerFragment()
}
