/*
 * Picking the store to order from: the stores near the user (Refresh loads them again), after
 * asking for the location permission (granted: location updates start). A tap on a store asks for
 * confirmation; a confirmed store is saved in the wallet and the screen closes.
 */
package com.jaldara.emea.order.revieworder

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.PickStoreBooleanCallback
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import com.jaldara.emea.ui.dialogs.alertdialog.StoreConfirmationDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import o.LocationAction
import o.PickStoreClickListener
import o.PickStoreResultListener
import o.StoreActionSubscriber
import o.StoreListAdapter
import o.StoreListTheme
import o.Wallet
import o.WalletStoreSaver
import org.koin.android.ext.android.inject

/**
 * Lists the stores near the user, reloading them on Refresh, and asks for the fine-location
 * permission, starting location updates only when it is granted. A tap on a row opens a
 * confirmation dialog in the child fragment manager under REQUEST. The dialog's result comes back
 * through a fragment result listener on the same key, and a NearbyStore found under STORE is saved
 * to the wallet before the activity finishes. load() cancels any earlier collection of the
 * nearby-store flow, so only one collection feeds the adapter at a time.
 */
class PickStoreFragment : Fragment() {
    private val wallet: Wallet by inject()
    private val location: LocationAction by inject()
    /**
     * Registered as a property so it exists before the fragment is created, as the activity-result
     * API requires; the grant result goes through PickStoreBooleanCallback.
     */
    private val permission = registerForActivityResult(ActivityResultContracts.RequestPermission(), PickStoreBooleanCallback(this)::accept)
    private lateinit var adapter: StoreListAdapter
    private var loading: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pick_store_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds because load() submits only NearbyStoreViewData rows.
        val confirm = StoreActionSubscriber { row ->
            StoreConfirmationDialog.newInstance((row as NearbyStoreViewData).store).show(childFragmentManager, REQUEST)
        }
        adapter = StoreListAdapter(requireContext(), confirm, location, StoreListTheme(R.style.StoreRows), false).apply { setExpanded(true) }
        view.requireViewById<RecyclerView>(R.id.pick_store_list).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        view.requireViewById<View>(R.id.pick_store_refresh).setOnClickListener(PickStoreClickListener(this))
        val result = PickStoreResultListener(this)
        // Bound to viewLifecycleOwner, so the listener goes away with the view; results arrive
        // under the dialog's tag REQUEST.
        childFragmentManager.setFragmentResultListener(REQUEST, viewLifecycleOwner) { _, bundle -> result.onResult(bundle) }
        load()
        // Stores load before the permission is asked for, so the list fills even if the permission
        // is refused.
        permission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun load() {
        // Cancelling the previous job stops an earlier, slower collection from overwriting newer
        // stores.
        loading?.cancel()
        loading = viewLifecycleOwner.lifecycleScope.launch {
            // catch {} ends the flow quietly on an error, leaving the list as it was.
            wallet.nearbyStoreFlow().catch {}.collect { response -> adapter.submitStores(response.stores.map(::NearbyStoreViewData)) }
        }
    }

    companion object {
        const val REQUEST = "pick_store"
        const val STORE = "store"

        @JvmStatic
        fun onRefreshClicked(fragment: PickStoreFragment, view: View) = fragment.load()

        @JvmStatic
        fun handleBooleanResult(fragment: PickStoreFragment, granted: Boolean?) {
            // Only an explicit true starts updates; null and false do nothing.
            if (granted == true) fragment.lifecycleScope.launch { fragment.location.startUpdates(false) }
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun handleResult(fragment: PickStoreFragment, result: Bundle?) {
            // Without a NearbyStore under STORE nothing is saved and the screen stays open.
            val store = result?.getParcelable<NearbyStore>(STORE) ?: return
            fragment.lifecycleScope.launch {
                WalletStoreSaver(fragment.wallet).onSave(store)
                // Runs after onSave returns, so the activity closes only once the save call has
                // completed.
                fragment.requireActivity().finish()
            }
        }
    }
}
