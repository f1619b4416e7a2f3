/*
 * The user's history: a list of the entries the server holds, each built into a row by
 * HistoryAttributeSetFactory; tapping a row opens its receipt.
 */
package com.jaldara.emea.features.profile.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.R
import com.jaldara.emea.features.profile.history.receipt.ReceiptActivity
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import o.HistoryAttributeSetFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import overlay.HistoryCallbacks

/**
 * Adds a RecyclerView in code to the fragmentContainer view and fills it from the view model's
 * entries, mapping each entry to a HistoryAttributeSet through one shared
 * HistoryAttributeSetFactory. The activity is the adapter's click callback: a tap sends the tapped
 * attribute set, read from the adapter currently set, to ReceiptActivity.
 */
class HistoryActivity : CollapsibleToolbarNavigationActivity(), HistoryCallbacks.Callback {
    override val viewModel: HistoryViewModel by viewModel()
    private lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context) }
        requireViewById<ViewGroup>(R.id.fragmentContainer).addView(list)
        val factory = HistoryAttributeSetFactory()
        // Each emission swaps in a new adapter, so the click handler below always reads positions
        // from the list last shown.
        viewModel.entries.observe(this) { entries ->
            list.adapter = HistoryAdapter(entries.map { it.attributes(this, factory) }, this)
        }
    }

    override fun onItemClick(position: Int) {
        startActivity(ReceiptActivity.createIntent(this, (list.adapter as HistoryAdapter).entries[position]))
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, HistoryActivity::class.java)
    }
}
