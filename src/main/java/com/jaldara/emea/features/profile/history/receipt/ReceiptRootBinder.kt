/*
 * Turns a fragment into a MenuPanelBinding of its root view. Call it only while that view exists,
 * because requireView throws otherwise.
 */
package com.jaldara.emea.features.profile.history.receipt

import androidx.fragment.app.Fragment
import o.MenuPanelBinding
import common.ViewBinder

class ReceiptRootBinder : (Fragment) -> MenuPanelBinding {

    override fun invoke(fragment: Fragment): MenuPanelBinding =
        ViewBinder.bind(fragment.requireView()) as MenuPanelBinding
}
