/*
 * One rich-content article: its campaign type, title and text, the link its primary button
 * opens, its call-to-action buttons and the carousel items that lead to related articles.
 */
package com.jaldara.emea.base_kmm.data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import overlay.CampaignType

@Parcelize
class RichContentArticle(
    val type: CampaignType,
    val title: String,
    val body: String,
    val link: String,
    val ctas: List<RichContentItemCta>,
    val carousel: List<RichContentCarouselItem>,
) : Parcelable
