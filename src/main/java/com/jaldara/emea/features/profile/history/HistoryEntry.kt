/*
 * One entry of the history list as the server sends it: which kind of row it makes, the amount
 * some kinds show as their title, and the item itself. attributes builds its row through
 * HistoryAttributeSetFactory.
 */
package com.jaldara.emea.features.profile.history

import android.content.Context
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import kotlinx.serialization.Serializable
import o.HistoryAttributeSetFactory
import o.HistoryItem

@Serializable
class HistoryEntry(val kind: Kind, val amount: Double = 0.0, val item: HistoryItem) {
    enum class Kind { STAR_BALANCE, FORMATTED_STARS, AMOUNT, POINTS, REWARD, RESET, ICON, REMOTE, BALANCE_RESET }

    fun attributes(context: Context, factory: HistoryAttributeSetFactory): HistoryAttributeSet = when (kind) {
        Kind.STAR_BALANCE -> factory.buildStarBalanceAttributes(context, item)
        Kind.FORMATTED_STARS -> factory.buildFormattedStarsAttributes(context, item)
        Kind.AMOUNT -> factory.buildAmountAttributes(context, item, amount)
        Kind.POINTS -> factory.buildPointsAttributes(context, item, amount)
        Kind.REWARD -> factory.buildRewardAttributes(context, item, amount)
        Kind.RESET -> factory.buildResetAttributes(context, item, amount)
        Kind.ICON -> factory.buildIconAttributes(context, item, amount)
        Kind.REMOTE -> factory.buildRemoteAttributes(context, item, amount)
        Kind.BALANCE_RESET -> factory.buildBalanceResetAttributes(context, item)
    }
}
