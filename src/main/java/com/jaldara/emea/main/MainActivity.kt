/*
 * The app's main screen: a pager with the Home, Order, Pay and Stores pages, and a tab for each
 * that switches to its page. Location updates start once a location permission is granted, so the
 * Order page's nearest store follows the device from the start.
 */
package com.jaldara.emea.main

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.Page
import app.PageFragmentAdapter
import app.PageSource
import com.jaldara.emea.R
import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import kotlinx.coroutines.launch
import o.UpgradeRequiredCheck
import o.DefaultFragmentProvider
import o.LocationAction
import o.OrderFragmentProvider
import o.PayFragmentProvider
import o.StoresFragmentProvider
import org.koin.android.ext.android.get

/**
 * Hosts the main pager. The pages list gives each page a label and a fragment provider,
 * PageFragmentAdapter reads that list back through getPages, and one tab is inflated per page in
 * the same order. A tab tap moves the pager, and each pager move marks the matching tab as
 * selected. After the UI is set up, two coroutines start, one for location updates and one for the
 * upgrade check.
 */
class MainActivity : BaseActivity(), PageSource {
    /**
     * This order is both the pager's page order and the tabs' order, so a tab's index is its
     * page's position.
     */
    private val pages = listOf(
        Page(R.string.page_home, DefaultFragmentProvider),
        Page(R.string.page_order, OrderFragmentProvider),
        Page(R.string.page_pay, PayFragmentProvider),
        Page(R.string.page_stores, StoresFragmentProvider),
    )
    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var adapter: PageFragmentAdapter
        private set

    override fun getPages(): List<Page> = pages

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        val pager = requireViewById<ViewPager>(R.id.pager)
        adapter = PageFragmentAdapter(supportFragmentManager, this)
        pager.adapter = adapter
        val tabs = requireViewById<LinearLayout>(R.id.tabs)
        pages.forEachIndexed { position, page ->
            val tab = layoutInflater.inflate(R.layout.main_tab, tabs, false) as Button
            tab.setText(page.label)
            // Passing false jumps straight to the page with no smooth scroll.
            tab.setOnClickListener { pager.setCurrentItem(position, false) }
            tabs.addView(tab)
        }
        val select = { position: Int ->
            for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = i == position
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // The listener fires only on later page changes, so the tab for the initial page is marked
        // here.
        select(pager.currentItem)
        lifecycleScope.launch { get<LocationAction>().startUpdates(true) }
        lifecycleScope.launch {
            // The dialog is shown only when the check returns true, and both of its callbacks do
            // nothing.
            if (get<UpgradeRequiredCheck>().run(Unit)) {
                showAlertDialog(AlertDialogModel(R.string.upgrade_title, null, null, R.string.upgrade_title, R.string.upgrade_message, android.R.string.ok, null, 0), {}, {})
            }
        }
    }
}
