/*
 * A screen with a toolbar over a fragment container and a footer: shows one fragment at a time in
 * the container, optionally on the back stack, and names the screen.
 */
package com.jaldara.emea.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Toolbar
import androidx.fragment.app.Fragment
import com.jaldara.emea.R

abstract class CollapsibleToolbarNavigationActivity : BaseActivity() {
    class ToolbarLayoutBinding(val root: View) {
        val toolbar: Toolbar = root.requireViewById(R.id.toolbar)
    }

    class Binding(val root: View) {
        val toolbarLayout = ToolbarLayoutBinding(root.requireViewById(R.id.toolbarLayout))
    }

    lateinit var asBinding: Binding
        private set
    val toolbarHolder: Binding get() = asBinding
    var screenName: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.collapsible_toolbar_activity)
        asBinding = Binding(requireViewById(R.id.collapsibleToolbarRoot))
        asBinding.toolbarLayout.toolbar.title = title
    }

    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    fun showFragment(fragment: Fragment, addToBackStack: Boolean) = replaceFragment(fragment, addToBackStack)

    fun setScreenName(name: String) {
        screenName = name
    }
}
