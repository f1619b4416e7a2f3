/*
 * The home page: the dashboard, with a card for each of the app's areas in card type order.
 */
package com.jaldara.emea.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldara.emea.R
import com.jaldara.emea.account.AccountActivity
import com.jaldara.emea.features.profile.history.HistoryActivity
import com.jaldara.emea.home.dashboard.DashboardCardContainer
import com.jaldara.emea.home.dashboard.RichContentCard
import com.jaldara.emea.home.dashboard.ScreenCard
import com.jaldara.emea.inbox.InboxActivity
import com.jaldara.emea.rewards.RewardsActivity
import com.jaldara.emea.settings.emailPreferences.EmailPreferencesActivity
import com.jaldara.emea.settings.passcode.PasscodeActivity
import common.DashboardCard
import common.DashboardCardType

/**
 * Builds the home dashboard from one rich-content card and six screen cards, adds each to the
 * DashboardCardContainer and then asks the container to refresh. Each screen card pairs a card
 * type and a title with a function that turns a context into the intent for the screen it opens.
 */
class HomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dashboard = view.requireViewById<DashboardCardContainer>(R.id.dashboard)
        // Every card is added before refreshCards runs, so the refresh sees the full set.
        cards().forEach(dashboard::addCard)
        dashboard.refreshCards()
    }

    /**
     * The cards are built anew on each view creation, with this fragment's current context.
     * RichContentCard takes the fragment itself, since it loads its carousels in the fragment's
     * view lifecycle.
     */
    private fun cards(): List<DashboardCard> = listOf(
        RichContentCard(this),
        ScreenCard(requireContext(), DashboardCardType.INBOX, R.string.inbox_title) { InboxActivity.newIntent(it, null) },
        ScreenCard(requireContext(), DashboardCardType.EMAIL_PREFERENCES, R.string.email_preferences_title) { Intent(it, EmailPreferencesActivity::class.java) },
        ScreenCard(requireContext(), DashboardCardType.HISTORY, R.string.history_title) { HistoryActivity.newIntent(it) },
        ScreenCard(requireContext(), DashboardCardType.ACCOUNT, R.string.account_title) { Intent(it, AccountActivity::class.java) },
        ScreenCard(requireContext(), DashboardCardType.PASSCODE, R.string.passcode_title) { Intent(it, PasscodeActivity::class.java) },
        ScreenCard(requireContext(), DashboardCardType.REWARDS, R.string.rewards_title) { RewardsActivity.newIntent(it) },
    )
}
