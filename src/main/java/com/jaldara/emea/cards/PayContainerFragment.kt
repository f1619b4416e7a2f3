/*
 * The Pay page: a loading/error line, the outcome of the last balance refresh and a summary per
 * card of the user, with a Refresh button and an Auto-reload switch. Turning auto-reload on asks
 * the biometric gate first and sends the card's profile when the user is confirmed; turning it off
 * refreshes the card.
 */
package com.jaldara.emea.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.Authenticator
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.vo.Card
import o.AutoReloadRepository
import o.AutoReloadRequest
import o.BalanceRepository
import o.PayCardsViewModel
import o.DistanceFormatter
import o.SummaryView
import o.ReloadOutcome
import o.setVisibleIf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Observes three view model streams with the view's lifecycle: the status line, the latest
 * balance-refresh outcome and the card list, with one inflated row per card. The switch's requests
 * run inside the view model's launchTask through the auto-reload repository, and a row's summary
 * is redrawn from the card in the server's answer.
 */
class PayContainerFragment : Fragment() {
    private val viewModel: PayCardsViewModel by viewModel()
    private val cards: BalanceRepository by inject()
    private val autoReload: AutoReloadRepository by inject()
    private val authenticator: Authenticator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pay_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val status = view.requireViewById<TextView>(R.id.pay_status)
        // When not loading, the text is the error as "ClassName: message", or null when there is
        // no error, which a TextView keeps as empty text.
        viewModel.startExposure().observe(viewLifecycleOwner) { state ->
            status.text = if (state.isLoading) getString(R.string.pay_loading) else state.error?.let { "${it.javaClass.simpleName}: ${it.message}" }
            status.setVisibleIf { status.text.isNotEmpty() }
        }
        val outcome = view.requireViewById<TextView>(R.id.pay_outcome)
        viewModel.outcome.observe(viewLifecycleOwner) {
            // Nothing hides this line again, so after the first outcome it stays shown for the
            // view's lifetime.
            outcome.visibility = View.VISIBLE
            outcome.text = when (it) {
                ReloadOutcome.Loading -> getString(R.string.pay_refreshing)
                is ReloadOutcome.Success -> getString(R.string.pay_balance, DistanceFormatter.format(requireContext(), it.balance))
                is ReloadOutcome.Failure -> getString(R.string.pay_refresh_failed, it.error.message)
            }
        }
        val list = view.requireViewById<LinearLayout>(R.id.pay_cards)
        // Each new card list clears the container first, so it replaces the old rows rather than
        // adding to them.
        viewModel.toExposure(viewModel.wrapFlow(cards.fetch(Unit))).observe(viewLifecycleOwner) { items ->
            list.removeAllViews()
            items.forEach { addRow(list, it) }
        }
    }

    private fun addRow(list: ViewGroup, card: Card) {
        val row = layoutInflater.inflate(R.layout.pay_card, list, false).also(list::addView)
        val summary = row.requireViewById<SummaryView>(R.id.pay_card_summary)
        show(summary, card)
        row.requireViewById<TextView>(R.id.pay_card_refresh).apply {
            text = getString(R.string.pay_refresh, card.name)
            setOnClickListener { viewModel.refreshBalance(card.id) }
        }
        val switch = row.requireViewById<CompoundButton>(R.id.pay_card_auto_reload)
        switch.text = getString(R.string.pay_auto_reload, card.name)
        // This is set before the listener exists, and a programmatic change fires no click, so
        // showing the stored state sends nothing.
        switch.isChecked = card.autoReload
        switch.setOnClickListener {
            // A click has already flipped isChecked, so this reads the new state: off is sent at
            // once with no profile, while on waits for the biometric gate and then sends the
            // card's profile.
            if (!switch.isChecked) send(summary, switch, AutoReloadRequest(card, null, false))
            else authenticator.show(requireContext(), childFragmentManager,
                onSuccess = { send(summary, switch, AutoReloadRequest(card, card.autoReloadProfile, true)) },
                onCancel = { switch.post { switch.isChecked = false } })
        }
    }

    /**
     * On failure the switch goes back to its state before the click and the error is handed back
     * to launchTask; on success the summary is rebound from the card in the server's answer.
     */
    private fun send(summary: SummaryView, switch: CompoundButton, request: AutoReloadRequest) = viewModel.launchTask(
        onError = { switch.isChecked = !request.enabled; it },
        block = { show(summary, autoReload.process(request).cardVO) },
    )

    /**
     * A card without a profile passes 0.0 for both values; with amount 25.0 and threshold 10.0,
     * start is 25.0 and angle is 10.0.
     */
    private fun show(summary: SummaryView, card: Card) = summary.bind(
        SummaryView.BuilderData.create(
            card.balance,
            angle = card.autoReloadProfile?.threshold ?: 0.0,
            start = card.autoReloadProfile?.amount ?: 0.0,
            sweep = getString(R.string.pay_auto_reload_item),
            topLeftAnchor = card.name,
            saveLayer = card.autoReload,
            context = summary.context,
        )
    )
}
