/*
 * Shows the receipt of one history entry: its title, subtitle and detail, the date and time, the
 * dollar amount paid (or the stars, when nothing was paid) and the entry's metadata, one line each.
 */
package com.jaldara.emea.features.profile.history.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldara.emea.R
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import com.jaldara.emea.ui.fragments.GuestFragment
import common.ReceiptViewModel
import java.util.Date
import org.koin.core.parameter.parametersOf
import overlay.BooleanHelper
import overlay.HistoryViewConfig
import overlay.HistoryViewConfig.DateStyle

/**
 * Reads the HistoryAttributeSet that newInstance put in its arguments and passes it as the
 * parameter of the ReceiptViewModel it obtains. onViewCreated then copies the view model's receipt
 * into the bound views, turning the date, the amount and the metadata into text.
 */
class ReceiptFragment : GuestFragment<Nothing>() {
    /**
     * Lazy, so the arguments are read on first use in onViewCreated, after newInstance has set
     * them.
     */
    private val viewModel by lazy {
        val entry = requireArguments().getParcelable<HistoryAttributeSet>(ENTRY)
        ReceiptViewModelProducer(this, null, ReceiptFragmentProvider(this), null) { parametersOf(entry) }() as ReceiptViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.receipt_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ReceiptRootBinder()(this)
        val receipt = viewModel.receipt
        val date = receipt.timestamp?.let { Date(it) }
        binding.title.text = receipt.supplementalText
        binding.subtitle.text = receipt.description
        binding.detail.text = receipt.detail
        // Any part that formatDate returns as null is dropped, so the line is date and time joined
        // by one space, just one of them, or empty.
        binding.date.text = listOfNotNull(HistoryViewConfig.formatDate(date, DateStyle.DATE), HistoryViewConfig.formatDate(date, DateStyle.TIME)).joinToString(" ")
        binding.amount.text = if (!receipt.isHideDollarAmount) {
            HistoryViewConfig.formatAmount(requireContext(), BooleanHelper.toCurrencyValue(receipt.transactionAmount))
        } else {
            // Stars of zero or less, or no stars at all, leave the amount line empty.
            receipt.starsAmount?.takeIf { it > 0 }?.let { getString(R.string.receipt_stars, it) }
        }
        // A null map gives an empty line; {a=1, b=2} becomes "a: 1" and "b: 2" on two lines.
        binding.metadata.text = receipt.metadata.orEmpty().entries.joinToString("\n") { "${it.key}: ${it.value}" }
    }

    companion object {
        private const val ENTRY = "entry"

        fun newInstance(entry: HistoryAttributeSet): Fragment = ReceiptFragment().apply { arguments = Bundle().apply { putParcelable(ENTRY, entry) } }
    }
}
