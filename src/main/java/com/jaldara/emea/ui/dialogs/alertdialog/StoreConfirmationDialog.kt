/*
 * Asks to confirm a picked store: its name and distance over a map marking it. Confirm hands the
 * store back as the fragment result; Cancel only closes the dialog.
 */
package com.jaldara.emea.ui.dialogs.alertdialog

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.StoreMapReadyCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.order.revieworder.PickStoreFragment
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

/**
 * Reads its store from the arguments under PickStoreFragment.STORE, which newInstance fills, and
 * the store getter reads them again on each use. onCreateDialog builds a framework AlertDialog
 * around the store_confirmation layout: it fills in the name line and asks the map view for its
 * map. setupMap puts one marker, titled with the store's name, at the store's coordinates. Confirm
 * sends the same store to the parent fragment manager under PickStoreFragment.REQUEST, again keyed
 * by STORE.
 */
class StoreConfirmationDialog : DialogFragment() {
    /**
     * The non-null assertion throws when the dialog was made without newInstance and its arguments
     * hold no store.
     */
    @Suppress("DEPRECATION")
    private val store get() = requireArguments().getParcelable<NearbyStore>(PickStoreFragment.STORE)!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.store_confirmation, null)
        view.requireViewById<TextView>(R.id.store_confirmation_name).text = "${store.name} · ${NearbyStoreViewData(store).subtitle()}"
        view.requireViewById<MapView>(R.id.store_confirmation_map).getMapAsync(StoreMapReadyCallback(this))
        return android.app.AlertDialog.Builder(requireContext())
            .setTitle(R.string.store_confirmation_title)
            .setView(view)
            .setPositiveButton(R.string.store_confirmation_confirm) { _, _ ->
                parentFragmentManager.setFragmentResult(PickStoreFragment.REQUEST, bundleOf(PickStoreFragment.STORE to store))
            }
            .setNegativeButton(R.string.store_confirmation_cancel, null)
            .create()
    }

    companion object {
        /**
         * Fragment arguments are saved with the fragment, so a recreated dialog can still read the
         * store.
         */
        fun newInstance(store: NearbyStore) = StoreConfirmationDialog().apply { arguments = bundleOf(PickStoreFragment.STORE to store) }

        @JvmStatic
        fun setupMap(dialog: StoreConfirmationDialog, map: GoogleMap) {
            val store = dialog.store
            map.addMarker(MarkerOptions().position(LatLng(store.lat, store.lng)).title(store.name))
        }
    }
}
