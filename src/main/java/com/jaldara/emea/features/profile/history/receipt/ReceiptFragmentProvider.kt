/*
 * Wraps a fixed fragment as a no-argument function. Every call returns the same instance that was
 * given at construction.
 */
package com.jaldara.emea.features.profile.history.receipt

import androidx.fragment.app.Fragment

class ReceiptFragmentProvider(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke(): Fragment = getFragment()

    private fun getFragment(): Fragment = fragment
}
