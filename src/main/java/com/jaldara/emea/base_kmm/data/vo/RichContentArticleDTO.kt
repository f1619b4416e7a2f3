/*
 * A rich-content article as the app's server sends it (an article without buttons or related
 * items may leave them out); toDomain gives the app's article.
 */
package com.jaldara.emea.base_kmm.data.vo

import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem
import com.jaldara.emea.base_kmm.data.domain.RichContentItemCta
import kotlinx.serialization.Serializable
import overlay.CampaignType

@Serializable
class RichContentArticleDTO(
    val type: CampaignType,
    val title: String,
    val body: String,
    val link: String,
    val ctas: List<RichContentItemCta> = emptyList(),
    val carousel: List<RichContentCarouselItem> = emptyList(),
) {
    fun toDomain() = RichContentArticle(type, title, body, link, ctas, carousel)
}
