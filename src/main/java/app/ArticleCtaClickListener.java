/*
 * View click listener bound to one fragment and one RichContentItemCta, which forwards both with
 * the clicked view to RichContentArticleFragment.onCtaClick.
 */
package app;

import android.view.View;

import com.jaldara.emea.base_kmm.data.domain.RichContentItemCta;
import com.jaldara.emea.rich_content.article.presentation.RichContentArticleFragment;

public final class ArticleCtaClickListener implements View.OnClickListener {
    // Counters changed on every call; some values make the call throw.
    private static int seed;
    private static int state = 1;
    public final RichContentArticleFragment fragment;
    public final RichContentItemCta cta;

    public ArticleCtaClickListener(RichContentArticleFragment richContentArticleFragment, RichContentItemCta richContentItemCta) {
        this.fragment = richContentArticleFragment;
        this.cta = richContentItemCta;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = seed + 67;
        state = i % 128;
        // onCtaClick runs on either branch, and only the even branch then throws. seed starts at 0
        // and this class never writes it, so i is 67, which is odd, and the click returns after
        // the call.
        if (i % 2 != 0) {
            RichContentArticleFragment.onCtaClick(this.fragment, this.cta, view);
            return;
        }
        RichContentArticleFragment.onCtaClick(this.fragment, this.cta, view);
        // Throws ArithmeticException on purpose.
        int i2 = 10 / 0;
    }
}
