/*
 * A home dashboard card that names a screen and opens it when tapped.
 */
package com.jaldara.emea.home.dashboard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.jaldara.emea.R
import common.DashboardCard
import common.DashboardCardType

/**
 * A dashboard card whose view is a single TextView showing the title. Tapping it asks screen for
 * an intent built on the given context and starts that activity.
 */
class ScreenCard(
    context: Context,
    private val type: DashboardCardType,
    @StringRes title: Int,
    screen: (Context) -> Intent,
) : DashboardCard {
    /**
     * The root of the dashboard_card layout must be a TextView. A throwaway LinearLayout is passed
     * as the parent only so that the layout's parameters are resolved; the view is not attached to
     * it.
     */
    private val view: View = (LayoutInflater.from(context).inflate(R.layout.dashboard_card, LinearLayout(context), false) as TextView).apply {
        setText(title)
        setOnClickListener { context.startActivity(screen(context)) }
    }

    override fun cardType() = type

    override fun cardView() = view

    /**
     * Dropping the listener releases the screen lambda and the context it captured.
     */
    override fun onRemoved() {
        view.setOnClickListener(null)
    }
}
