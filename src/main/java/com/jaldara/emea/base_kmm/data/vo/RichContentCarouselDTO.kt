/*
 * A rich-content carousel as the app's server sends it; toDomain gives the app's carousel.
 */
package com.jaldara.emea.base_kmm.data.vo

import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem
import kotlinx.serialization.Serializable
import overlay.RichContentCarousel

@Serializable
class RichContentCarouselDTO(val items: List<RichContentCarouselItem>) {
    fun toDomain() = RichContentCarousel(items)
}
