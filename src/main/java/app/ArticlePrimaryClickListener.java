/*
 * View click listener that forwards its fragment and the clicked view to
 * RichContentBaseArticleFragment.onPrimaryClick, updating a static state counter before and after
 * the call.
 */
package app;

import android.view.View;

import com.jaldara.emea.rich_content.article.presentation.RichContentBaseArticleFragment;

public final class ArticlePrimaryClickListener implements View.OnClickListener {
    // Counters changed on every call.
    private static int seed = 1;
    private static int state;
    public final RichContentBaseArticleFragment fragment;

    public ArticlePrimaryClickListener(RichContentBaseArticleFragment richContentBaseArticleFragment) {
        this.fragment = richContentBaseArticleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = seed + 7;
        state = i % 128;
        int i2 = i % 2;
        RichContentBaseArticleFragment.onPrimaryClick(this.fragment, view);
        // seed is read here but not written, so with its start value 1 the two updates give state
        // 8 and then 76 on every click.
        int i3 = seed + 75;
        state = i3 % 128;
        int i4 = i3 % 2;
    }
}
