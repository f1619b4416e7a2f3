/*
 * Turns a fragment into a ReceiptBinding of its root view. Call it only while that view exists,
 * because requireView throws otherwise.
 */
package com.jaldara.emea.features.profile.history.receipt

import androidx.fragment.app.Fragment
import o.ReceiptBinding
import common.ViewBinder

class ReceiptRootBinder : (Fragment) -> ReceiptBinding {

    override fun invoke(fragment: Fragment): ReceiptBinding =
        ViewBinder.bind(fragment.requireView()) as ReceiptBinding
}
