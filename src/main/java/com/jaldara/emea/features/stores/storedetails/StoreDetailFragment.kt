/*
 * A store's details: its name and address, its place types, and a calendar entry of its opening
 * periods and special days. A failed load shows an error instead.
 */
package com.jaldara.emea.features.stores.storedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jaldara.emea.R
import o.CalendarEntryBinding
import o.ErrorSinkConfig
import o.FadingItemBinding
import o.StoreDetailCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows one store's details, loaded by a StoreDetailViewModel that Koin builds with the store id
 * taken from this fragment's arguments. Each detail the model publishes fills in the name, the
 * address, the place-type row and a calendar entry, and then reveals the content. Each error goes
 * to StoreDetailCallback, and handleErrorResult reveals the error view. Callers must create the
 * fragment with arguments() so that the id is present.
 */
class StoreDetailFragment : Fragment() {
    /**
     * requireArguments throws when the fragment has no arguments. A bundle without STORE_ID passes
     * null as the id.
     */
    private val model: StoreDetailViewModel by viewModel { parametersOf(requireArguments().getString(STORE_ID)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.store_detail_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        model.detail.observe(viewLifecycleOwner) { store ->
            view.requireViewById<TextView>(R.id.store_detail_name).text = store.name
            view.requireViewById<TextView>(R.id.store_detail_address).text = store.address
            val places = FadingItemBinding.bind(view.requireViewById(R.id.store_detail_places))
            places.iconView.setImageResource(R.drawable.store_open)
            // For example, the types ["Drive-thru", "Café"] read "Drive-thru · Café".
            places.placeTypes.text = store.placeTypes.joinToString(" · ")
            // With no place types, the whole row is hidden rather than left blank.
            places.containerView.visibility = if (store.placeTypes.isEmpty()) View.GONE else View.VISIBLE
            val calendar = CalendarEntryBinding.inflate(layoutInflater, view.requireViewById(R.id.store_detail_calendar), true)
            calendar.periodsView.text = store.periods.joinToString("\n")
            // Special days go one per line. With none, the fallback string is shown.
            calendar.stateView.text = store.specialDays.joinToString("\n").ifEmpty { getString(R.string.store_detail_no_special_days) }
            // The content is made visible only here, once a detail has arrived.
            view.requireViewById<View>(R.id.store_detail_content).visibility = View.VISIBLE
        }
        model.error.observe(viewLifecycleOwner, StoreDetailCallback(this))
    }

    companion object {
        private const val STORE_ID = "store_id"

        /**
         * Builds the bundle that the model line above reads the id back from.
         */
        fun arguments(id: String) = bundleOf(STORE_ID to id)

        @JvmStatic
        fun handleErrorResult(fragment: StoreDetailFragment, config: ErrorSinkConfig) {
            fragment.requireView().requireViewById<TextView>(R.id.store_detail_error).visibility = View.VISIBLE
        }
    }
}
