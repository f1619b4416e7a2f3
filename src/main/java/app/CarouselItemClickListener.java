/*
 * Carousel item listener that passes each clicked RichContentCarouselItem, with its fragment, to
 * RichContentBaseArticleFragment.trackCarouselClick. Two static counters, shared by all instances,
 * advance around the call.
 */
package app;

import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem;
import com.jaldara.emea.rich_content.article.presentation.RichContentBaseArticleFragment;

public final class CarouselItemClickListener implements RichContentCarousel.CarouselItemListener {
    // Counters changed on every call.
    private static int seed = 1;
    private static int state;
    public final RichContentBaseArticleFragment fragment;

    public CarouselItemClickListener(RichContentBaseArticleFragment richContentBaseArticleFragment) {
        this.fragment = richContentBaseArticleFragment;
    }

    @Override // app.RichContentCarousel.CarouselItemListener
    public final void onCarouselItemClick(RichContentCarouselItem richContentCarouselItem) {
        int i2 = seed + 105;
        state = i2 % 128;
        int i3 = i2 % 2;
        RichContentBaseArticleFragment.trackCarouselClick(this.fragment, richContentCarouselItem);
        // This sum uses the state written just above, so from the start values the first click
        // leaves state at 106 and seed at (106 + 57) % 128 = 35.
        int i4 = state + 57;
        seed = i4 % 128;
        int i5 = i4 % 2;
    }
}
