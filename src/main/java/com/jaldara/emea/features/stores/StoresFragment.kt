/*
 * The Stores page: a tile of the nearest store, a Walk/Drive toggle, and the stores near the user
 * in a bottom sheet, which shows their distances once expanded. A tap on a store opens its details.
 */
package com.jaldara.emea.features.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.vo.TravelType
import com.jaldara.emea.features.stores.storedetails.StoreDetailFragment
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlinx.coroutines.launch
import o.LocationAction
import o.StoreActionSubscriber
import o.StoreListTheme
import o.StoreListView
import o.StoreTile
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Wires the Stores page to StoresViewModel: the stores flow feeds the bottom-sheet StoreListView,
 * and the builder's state flow drives the nearest-store tile and the Walk/Drive radio group. Both
 * flows are collected in the view lifecycle's scope, so collection stops with the view. The radio
 * group writes the travel type back to the model, and StoreActionSubscriber opens a tapped store
 * in StoreActivity.
 */
class StoresFragment : Fragment() {
    internal val model: StoresViewModel by viewModel()
    private val location: LocationAction by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.stores_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast expects every row the sheet reports to be a NearbyStoreViewData; the store's
        // name becomes the activity's title and its id becomes the detail fragment's arguments.
        val open = StoreActionSubscriber { row ->
            val store = (row as NearbyStoreViewData).store
            startActivity(StoreActivity.intent(requireContext(), StoreDetailFragment::class.java, store.name, StoreDetailFragment.arguments(store.id)))
        }
        val sheet = StoreListView(view.requireViewById(R.id.stores_sheet), StoreListTheme(R.style.StoreRows), location, open, false)
        sheet.requireBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Only STATE_EXPANDED counts as expanded; collapsed, dragging and settling states all
            // pass false.
            override fun onStateChanged(bottomSheet: View, newState: Int) = sheet.setExpanded(newState == BottomSheetBehavior.STATE_EXPANDED)

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        val tile = view.requireViewById<TextView>(R.id.stores_tile)
        val travel = view.requireViewById<RadioGroup>(R.id.stores_travel)
        // Any id other than the Drive button, including -1 when the group is cleared, maps to
        // WALK.
        travel.setOnCheckedChangeListener { _, id -> model.travelType(if (id == R.id.stores_drive) TravelType.DRIVE else TravelType.WALK) }
        viewLifecycleOwner.lifecycleScope.launch { model.stores.collect { sheet.bindStores(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            model.builder.build().collect { state ->
                tile.text = when (val shown = state.tile) {
                    is StoreTile.Store -> getString(R.string.stores_tile_store, shown.store.store.name)
                    StoreTile.Closed -> getString(R.string.stores_tile_closed)
                    StoreTile.Open -> getString(R.string.stores_tile_open)
                    null -> getString(R.string.stores_tile_finding)
                }
                // RadioGroup.check does nothing when the id is already checked, so only a state
                // that differs from the shown choice fires the listener above, which sends the
                // same travel type back to the model.
                travel.check(if (state.travelType == TravelType.DRIVE) R.id.stores_drive else R.id.stores_walk)
                // Skips the radio buttons' state animation so that a change coming from the model
                // shows at once.
                travel.jumpDrawablesToCurrentState()
            }
        }
    }
}
