/*
 * A rich-content carousel, as the home dashboard shows it: its items in order.
 */
package overlay

import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem

class RichContentCarousel(val items: List<RichContentCarouselItem>)
