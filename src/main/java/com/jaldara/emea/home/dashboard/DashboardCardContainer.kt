/*
 * Keeps at most one DashboardCard per DashboardCardType and arranges their views in
 * DashboardCardType.orderedValues order. addCard only records a card, replacing any card of the
 * same type. Its view enters the layout when refreshCards moves each found card's view to the end
 * in type order. Removing by type notifies the card, detaches its view and forgets it.
 */
package com.jaldara.emea.home.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import common.DashboardCard
import common.DashboardCardHost
import common.DashboardCardType

internal class DashboardCardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), DashboardCardHost {

    private val cards: MutableList<DashboardCard> = mutableListOf()

    fun removeCardOfType(type: DashboardCardType) {
        val cardContainer = findCardByType(type) ?: return

        cardContainer.onRemoved()
        val cardView = cardContainer.cardView()
        removeView(cardView)
        cards.remove(cardContainer)
    }

    fun addCard(card: DashboardCard) {
        removeCardOfType(card.cardType())
        cards.add(card)
    }

    // Re-adds the card views so they follow the order of the card types.
    fun refreshCards() = DashboardCardType.orderedValues()
        .forEach { type ->
            findCardByType(type)?.let { cardContainer ->
                cardContainer.cardView()?.let { cardView ->
                    removeView(cardView)
                    addView(cardView)
                }
            }
        }

    fun findCardByType(type: DashboardCardType) = cards.find { cardContainer ->
        cardContainer.cardType() == type
    }

    /**
     * Detaches only the view; the card stays listed, so a later refreshCards re-adds it.
     */
    fun removeCardView(view: View) {
        removeView(view)
    }

}
