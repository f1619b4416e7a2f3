/*
 * Exposes DefaultFragments.create as a () -> Fragment factory, whose result it returns unchanged.
 */
package o

import androidx.fragment.app.Fragment

object DefaultFragmentProvider : () -> Fragment {
  override fun invoke(): Fragment = createDefault()

  fun createDefault(): Fragment = DefaultFragments.create()
}
