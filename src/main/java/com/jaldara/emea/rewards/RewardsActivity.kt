/*
 * The rewards screen: the user's tier (label, background colour, icon) and stars over the list of
 * their coupons, or an empty card when they have none; a failed load offers to try again.
 */
package com.jaldara.emea.rewards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.CurrentListState
import app.LoadState
import app.RatingView
import com.jaldara.emea.R
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import o.RecyclerList
import o.backgroundFor
import o.iconFor
import o.RecyclerBindings
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Rewards screen shown inside the toolbar activity's fragment container. The RewardsViewModel's
 * LoadState drives both the header and the list below it.
 */
class RewardsActivity : CollapsibleToolbarNavigationActivity() {
    private val rewards: RewardsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = requireViewById<ViewGroup>(R.id.fragmentContainer)
        // The layout is inflated against the container without attaching it, so it gets the
        // container's layout params, and is then added by hand.
        val screen = layoutInflater.inflate(R.layout.rewards_screen, container, false) as ViewGroup
        container.addView(screen)
        val list = RecyclerList(this)
        // Zero height with weight 1 lets the list take whatever height the header leaves.
        screen.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val header = screen.requireViewById<View>(R.id.rewards_header)
        rewards.state.observe(this) { state ->
            header.visibility = if (state is LoadState.Success) View.VISIBLE else View.INVISIBLE
            // Errors from RewardsViewModel are TryAgainExceptions, so onError shows the try-again
            // bar, whose button calls load again. On Loading and Error the list keeps its last
            // content.
            if (state is LoadState.Error) onError(state.error)
            if (state !is LoadState.Success) return@observe
            // The tier is set in load before Success is posted, so it matches the state being
            // shown.
            header.setBackgroundColor(getColor(backgroundFor(rewards.tier)))
            header.requireViewById<ImageView>(R.id.rewards_icon).setImageResource(iconFor(rewards.tier))
            header.requireViewById<TextView>(R.id.rewards_tier).text = state.title
            header.requireViewById<RatingView>(R.id.rewards_stars).setStars(state.value, false)
            val current = CurrentListState(state.items, null, null)
            // A new adapter is bound on every Success, for example after a try again, so the list
            // always shows the latest items.
            RecyclerBindings.bind(list, RewardsAdapter(), RecyclerList.LinearManager(this), current.items)
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, RewardsActivity::class.java)
    }
}
