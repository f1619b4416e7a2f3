/*
 * View click listener that forwards its fragment and the clicked view to
 * RichContentBaseArticleFragment.onBackClick, then uses static counters to choose between
 * returning and throwing.
 */
package app;

import android.view.View;

import com.jaldara.emea.rich_content.article.presentation.RichContentBaseArticleFragment;

public final class ArticleBackClickListener implements View.OnClickListener {
    // Counters changed on every call; some values make the call throw.
    private static int seed;
    private static int state = 1;
    public final RichContentBaseArticleFragment fragment;

    public ArticleBackClickListener(RichContentBaseArticleFragment richContentBaseArticleFragment) {
        this.fragment = richContentBaseArticleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = seed + 7;
        state = i % 128;
        int i2 = i % 2;
        RichContentBaseArticleFragment.onBackClick(this.fragment, view);
        // This sum uses the state set above. From seed 0 the first click gives state 7 and i3 64,
        // and the next gives state 71 and i3 128, so both are even and the method returns.
        int i3 = state + 57;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        // Throws NullPointerException on purpose.
        Object obj = null;
        obj.hashCode();
    }
}
