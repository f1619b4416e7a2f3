/*
 * What a history row and its receipt show of one entry: the title (supplementalText), subtitle
 * (description), detail, metadata, date, dollar amount or stars, icon and type. Built by Builder from
 * the server's item plus the texts chosen by HistoryAttributeSetFactory.
 */
package com.jaldara.emea.features.profile.history.builders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import o.HistoryItem

@Parcelize
class HistoryAttributeSet(
    val supplementalText: String?,
    val description: String?,
    val detail: String?,
    val metadata: Map<String, String>?,
    val timestamp: Long?,
    val isHideDollarAmount: Boolean,
    val transactionAmount: Double?,
    val drawableResource: Int?,
    val type: String?,
    val starsAmount: Float?,
) : Parcelable {

    class Builder(private val item: HistoryItem) {
        private var title: String? = null
        private var subtitle: String? = null
        private var detail: String? = null
        private var purchaseChannel: Int? = null
        private var metadata: Map<String, String>? = null
        private var starsAmount: Float? = null
        private var hideDollarAmount = false

        fun withTitle(title: String) = apply { this.title = title }

        fun withSubtitle(subtitle: String) = apply { this.subtitle = subtitle }

        fun withDetail(detail: String?) = apply { this.detail = detail }

        fun withPurchaseChannel(drawable: Int) = apply { purchaseChannel = drawable }

        fun withMetadata(metadata: Map<String, String>?) = apply { this.metadata = metadata }

        fun withStarsAmount(stars: Float) = apply { starsAmount = stars }

        /** Hides the dollar amount of an item that was not paid in money. */
        fun prepare() = apply { hideDollarAmount = item.transactionAmount == null }

        fun build() = HistoryAttributeSet(
            title, subtitle, detail, metadata, item.timestamp, hideDollarAmount,
            item.transactionAmount, purchaseChannel, item.type, starsAmount,
        )
    }
}
