/*
 * Hosts one store screen (picking a store, a store's details) under a toolbar whose navigation
 * button goes back; the intent names the screen's fragment, its title and its arguments.
 */
package com.jaldara.emea.features.stores

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity

class StoreActivity : CollapsibleToolbarNavigationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        title = intent.getStringExtra(TITLE)
        super.onCreate(savedInstanceState)
        toolbarHolder.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }
        if (savedInstanceState == null) {
            val screen = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(SCREEN)!!)
            replaceFragment(screen.apply { arguments = intent.extras }, false)
        }
    }

    companion object {
        private const val SCREEN = "store_screen"
        private const val TITLE = "store_title"

        fun intent(context: Context, screen: Class<out Fragment>, title: String, arguments: Bundle = Bundle()): Intent =
            Intent(context, StoreActivity::class.java).putExtras(arguments).putExtra(SCREEN, screen.name).putExtra(TITLE, title)
    }
}
