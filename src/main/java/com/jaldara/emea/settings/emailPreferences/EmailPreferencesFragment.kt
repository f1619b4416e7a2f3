/*
 * The email preferences: a check box per kind of email, showing the preferences saved on the
 * server. Its Done and Reset buttons sit in a footer that it puts into its host's footer while its
 * view exists; Done saves the boxes' values, Reset brings back the saved ones.
 */
package com.jaldara.emea.settings.emailPreferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.jaldara.emea.R
import com.jaldara.emea.ui.activities.BaseActivity
import common.FooterHost
import common.FragmentCallback
import o.EmailDoneClickListener
import o.EmailResetClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment with one check box per kind of email. The boxes mirror EmailPreferencesViewModel's
 * preferences, and a footer with Done and Reset is lent to the host.
 */
class EmailPreferencesFragment : Fragment() {
    private val viewModel: EmailPreferencesViewModel by viewModel()
    /**
     * Must be set before the view is created. The footer reaches the host only when the callback
     * is a FooterHost.
     */
    private var callback: FragmentCallback? = null
    /**
     * Kept so that removeFooter receives the same view that setFooter was given.
     */
    private var footer: View? = null

    fun setCallback(callback: FragmentCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.email_preferences_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflated with no parent because the footer lives in the host's layout, not in this
        // fragment's view.
        footer = layoutInflater.inflate(R.layout.email_preferences_footer, null).apply {
            requireViewById<View>(R.id.email_done).setOnClickListener(EmailDoneClickListener(this@EmailPreferencesFragment))
            requireViewById<View>(R.id.email_reset).setOnClickListener(EmailResetClickListener(this@EmailPreferencesFragment))
        }
        (callback as? FooterHost)?.setFooter(footer)
        // Observed with the view's lifecycle, so updates stop with the view. Each load or save
        // result overwrites all three boxes.
        viewModel.preferences.observe(viewLifecycleOwner) {
            box(R.id.email_offers).isChecked = it.offers
            box(R.id.email_newsletter).isChecked = it.newsletter
            box(R.id.email_receipts).isChecked = it.receipts
            // Skips the check-box animations so restored values appear at once.
            view.jumpDrawablesToCurrentState()
        }
        // Failures reach the host's onError only when the host is a BaseActivity. Because refresh
        // and save are retryable, this shows the try-again bar.
        viewModel.error.observe(viewLifecycleOwner) { (activity as? BaseActivity)?.onError(it) }
    }

    override fun onDestroyView() {
        (callback as? FooterHost)?.removeFooter(footer)
        // Dropped with the view so that the next onViewCreated inflates and registers a fresh
        // footer.
        footer = null
        super.onDestroyView()
    }

    /**
     * Looks up through requireView, so it is only valid while the view exists.
     */
    private fun box(id: Int): CheckBox = requireView().requireViewById(id)

    companion object {
        fun newInstance(): Fragment = EmailPreferencesFragment()

        @JvmStatic
        fun onDoneClick(fragment: EmailPreferencesFragment, view: View) {
            with(fragment) {
                // Saves the boxes as they stand. The server's reply then sets preferences and
                // redraws the boxes.
                viewModel.save(EmailPreferences(box(R.id.email_offers).isChecked, box(R.id.email_newsletter).isChecked, box(R.id.email_receipts).isChecked))
            }
        }

        @JvmStatic
        fun onResetClick(fragment: EmailPreferencesFragment, view: View) {
            // Reloads from the server, which discards any unsaved box changes.
            fragment.viewModel.refresh()
        }
    }
}
